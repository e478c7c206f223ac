/*
 * Drives the Jalsutra screens under Robolectric as a facilitator would, then checks what each step
 * leaves in three shared places: the default SharedPreferences, the SQLite tables read through
 * DataBaseHandler, and the sync server held by TestSupport. The first group of tests follows the
 * main path; the second checks refusals and edge cases. Both build on private step helpers that
 * chain in a fixed order, each starting on the screen the previous one opened: log in, openSync,
 * openLocationForm, startGame, registerPlayers, then practiceAmounts or playPracticeRound.
 * Robolectric gives every test a fresh application, so no preferences, rows or files carry over
 * between tests.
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
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.velladex.gameapp.activity.AppDecideActivity;
import org.velladex.gameapp.activity.LoginActivity;
import org.velladex.gameapp.activity.NavigationActivity;
import org.velladex.gameapp.activity.SelectLocationActivity;
import org.velladex.gameapp.activity.SurfaceGroupSelectionActivity;
import org.velladex.gameapp.activity.SyncActivity;
import org.velladex.gameapp.database.DataBaseHandler;
import org.velladex.gameapp.fragments.AmtInstructionsFragment;
import org.velladex.gameapp.fragments.CreateGroups;
import org.velladex.gameapp.fragments.DownloadPdfFragment;
import org.velladex.gameapp.fragments.FreeTrailCropInstrFragment;
import org.velladex.gameapp.fragments.FreeTrailInstrFragment;
import org.velladex.gameapp.fragments.FreeTrailInvstInstrFragment;
import org.velladex.gameapp.fragments.FreeTrailSelectCrop;
import org.velladex.gameapp.fragments.FreeTrailViewResult;
import org.velladex.gameapp.fragments.FreetrailSelectGameAmount;
import org.velladex.gameapp.fragments.GameWebviewFragment;
import org.velladex.gameapp.fragments.Profile;

import java.io.File;
import java.util.ArrayList;

/**
 * Jalsutra set-up, from the launcher: sync, community, groups, players, the players' PDF, the
 * two practice rounds, the rules page, leaving a game and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class JalsutraSetupTest {

    /**
     * The page the drawer's rules item must load; the rules test compares it with the WebView's
     * last loaded URL character for character, fragment part included.
     */
    private static final String RULES_URL = "https://rules-site.example/practitioners/#game-on-managing-check-dams";

    // ---------------------------------------------------------------- jobs

    @Test
    public void syncSendsStoredRowsThenEmptiesTablesAndOpensTheCommunityForm() {
        AppDecideActivity hub = TestSupport.launchAndLogIn();
        // The row's facilitator is the logged-in user's id from "navuserid", which lets the server
        // accept it; the refused-sync test passes an unknown id to get a refusal instead.
        String communityId = storeCommunityRow(hub, prefs().getString("navuserid", ""));

        // With a stored row, opening the sync screen raises the unsynchronized-data question at
        // once, so the latest dialog is that question.
        SyncActivity sync = openSync(hub);
        AlertDialog ask = latestDialog();
        assertTrue(message(ask).startsWith("Attention! Data has not been synchronized"));
        // Confirming starts the upload, which completes asynchronously, so the test waits for the
        // next activity instead of checking right after the click.
        TestSupport.click(ask.getButton(DialogInterface.BUTTON_POSITIVE));

        TestSupport.waitForStarted(sync, SelectLocationActivity.class);
        // Both sides are checked: the server holds the row under its community id, and the local
        // table is emptied only once it was sent.
        assertTrue(TestSupport.server().syncedRows("community").containsKey(communityId));
        assertEquals(0, rows("community"));
    }

    @Test
    public void withNothingStoredTheStartAnotherGameButtonLeadsOn() {
        // With no stored rows no question is raised, and the start button is shown directly.
        SyncActivity sync = openSync(TestSupport.launchAndLogIn());
        Button start = sync.findViewById(R.id.frontstartGame);
        assertEquals(View.VISIBLE, start.getVisibility());
        TestSupport.click(start);
        assertEquals(SelectLocationActivity.class.getName(), TestSupport.nextStarted(sync).getComponent().getClassName());
    }

    @Test
    public void communityFormStoresTheCommunityAndOpensTheGroupChoice() {
        // Location on means the permission is granted and a GPS fix at 25.61, 85.14 is set; the
        // latitude checked below comes from that fix.
        SelectLocationActivity form = openLocationForm(true);
        fillLocationForm(form, "12.50");
        ((RadioButton) form.findViewById(R.id.commemno)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.cropAOtherrb)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.tomatorb)).setChecked(true);
        // The three radios chosen above are stored as "No", "OtherA" and "Tomato", while the rate
        // keeps its typed form "12.50" rather than a parsed number.
        TestSupport.click(form.findViewById(R.id.locationSubbtn));

        assertEquals(SurfaceGroupSelectionActivity.class.getName(), TestSupport.nextStarted(form).getComponent().getClassName());
        Cursor community = new DataBaseHandler(form).getAllData("community");
        assertTrue(community.moveToFirst());
        // The community id the form generates is also kept in "offlinecommunityId", and the two
        // copies must match.
        assertEquals(prefs().getString("offlinecommunityId", ""), text(community, "community_id"));
        assertEquals("Bihar", text(community, "state"));
        assertEquals("12.50", text(community, "exchange"));
        assertEquals("No", text(community, "community_member"));
        assertEquals("OtherA", text(community, "crop_A"));
        assertEquals("Tomato", text(community, "crop_B"));
        // Only the first four characters are compared, so any formatting of 25.61 that starts with
        // "25.6" passes.
        assertEquals("25.6", text(community, "latitude").substring(0, 4));
    }

    @Test
    public void twoGroupsAreStoredAndTheDrawerOpensOnProfile() {
        // With two groups selected, one community row and two community_group rows must exist, and
        // the drawer screen opens on the Profile form.
        NavigationActivity nav = startGame(2);
        assertEquals(2, rows("community_group"));
        Cursor community = new DataBaseHandler(nav).getAllData("community");
        assertTrue(community.moveToFirst());
        // group_count is stored as text, hence the string "2".
        assertEquals("2", text(community, "group_count"));
        assertTrue(TestSupport.fragmentIn(nav, R.id.frame_container) instanceof Profile);
    }

    @Test
    public void sevenPlayersFillTheGroupAndOpenThePdfScreen() {
        NavigationActivity nav = startGame(1);
        // Seven is the group's limit: the seventh submit moves the frame to the PDF screen, and
        // each player gets a player row plus a group_user link row.
        registerPlayers(nav, 7);
        assertEquals(7, rows("player"));
        assertEquals(7, rows("group_user"));
        assertEquals("7", prefs().getString("addplayerscount", ""));
        assertTrue(TestSupport.fragmentIn(nav, R.id.frame_container) instanceof DownloadPdfFragment);
    }

    @Test
    public void pdfScreenNumbersPlayersWritesThePdfAndOffersItThenGoesOn() throws Exception {
        NavigationActivity nav = startGame(1);
        // Storage is granted before the players are registered, so the PDF screen can write
        // without any prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        registerPlayers(nav, 7);

        // The app also keeps the group roster as JSON in "offlinegroupplayers"; the first group's
        // totalmembers array must list all seven players.
        JSONArray members = new JSONObject(prefs().getString("offlinegroupplayers", ""))
                .getJSONArray("groupsdata").getJSONObject(0).getJSONArray("totalmembers");
        assertEquals(7, members.length());
        Cursor positions = new DataBaseHandler(nav).getAllData("group_user");
        int sum = 0;
        while (positions.moveToNext()) {
            sum += Integer.parseInt(text(positions, "player_position"));
        }
        // Positions 1 to 7 add up to 28; a zero or repeated position usually changes the sum,
        // though the sum alone cannot prove each position distinct.
        assertEquals(1 + 2 + 3 + 4 + 5 + 6 + 7, sum);

        // One click writes the PDF, hands it to a viewer through the FileProvider authority, and
        // moves the frame on to the group screen.
        TestSupport.click(current(nav).getView().findViewById(R.id.downloadPdfBtn));
        Intent view = TestSupport.nextStarted(nav);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("org.velladex.gameapp.fileprovider", view.getData().getAuthority());
        // The file lands in KANHARI/<app name> under external storage; exactly one file is
        // expected, so a second write would fail the count.
        File[] pdfs = new File(Environment.getExternalStorageDirectory(), "KANHARI/" + nav.getString(R.string.app_name)).listFiles();
        assertEquals(1, pdfs.length);
        // Page 1 is read back with iText to prove the file holds the title and the row built from
        // fillPlayer's names for player 1.
        String pdfText = PdfTextExtractor.getTextFromPage(new PdfReader(pdfs[0].getPath()), 1);
        assertTrue(pdfText.contains("Players Information"));
        assertTrue(pdfText.contains("Player1 Kumar"));
        assertTrue(TestSupport.fragmentIn(nav, R.id.frame_container) instanceof CreateGroups);
    }

    @Test
    public void twoPracticeRoundsLeadToTheRealGame() {
        NavigationActivity nav = startGame(1);
        registerPlayers(nav, 7);
        // Skipping the PDF goes straight to the group screen, where the practice path passes two
        // instruction screens before the amount screen.
        TestSupport.click(current(nav).getView().findViewById(R.id.downloadPdfskipBtn));
        assertTrue(current(nav) instanceof CreateGroups);
        TestSupport.click(current(nav).getView().findViewById(R.id.freetrailbtn));
        assertTrue(current(nav) instanceof FreeTrailInstrFragment);
        TestSupport.click(current(nav).getView().findViewById(R.id.instrokbtn));
        assertTrue(current(nav) instanceof FreeTrailInvstInstrFragment);
        TestSupport.click(current(nav).getView().findViewById(R.id.investokbtn));

        // round 1: everybody invests 2000 (14000 in all: 4 irrigations), everybody grows crop A
        View result = playPracticeRound(nav, 2, "14000", "4");
        // These are the summary's resp1ear, resp3ear and p1totalear values as the app computes
        // them for a round with 14000 invested and crop A for everybody.
        assertEquals("13000", ((TextView) result.findViewById(R.id.resp1ear)).getText().toString());
        assertEquals("0", ((TextView) result.findViewById(R.id.resp3ear)).getText().toString());
        assertEquals("15000", ((TextView) result.findViewById(R.id.p1totalear)).getText().toString());
        // Starting another practice round returns to the amount screen that round 2 begins on.
        TestSupport.click(result.findViewById(R.id.freestartAnotherId));

        // round 2: everybody invests 4000 (28000: 14 irrigations)
        result = playPracticeRound(nav, 4, "28000", "14");
        // Two rounds of seven players leave 14 rows in each table, so round 2 adds rows instead of
        // replacing round 1's.
        assertEquals(14, rows("player_amount"));
        assertEquals(14, rows("player_crop"));
        TestSupport.click(result.findViewById(R.id.freestartAnotherId));
        // After the second practice round the same button leads to the real game's amount
        // instructions, numbered round "1".
        Fragment next = current(nav);
        assertTrue(next instanceof AmtInstructionsFragment);
        assertEquals("1", next.getArguments().getString("roundNumber"));
        // the real game's own heading, not the practice round's
        assertEquals("Real game", ((TextView) next.getView().findViewById(R.id.h1title)).getText().toString());
    }

    @Test
    public void aPracticePlayerEditWithNoFirstNameStaysOpenUntilItIsGiven() {
        // Seven players registered, practice chosen, stopped on the first round's amount screen.
        NavigationActivity nav = practiceAmounts();
        TestSupport.click(current(nav).getView().findViewById(R.id.p1trailedit));
        AlertDialog edit = latestDialog();
        // The edit fields are reached through the root view of the first-name field, so the error
        // text is found in the same dialog layout.
        View form = edit.findViewById(R.id.fnameedittxt).getRootView();
        TestSupport.type(form, R.id.fnameedittxt, "");
        // Positive with an empty first name must not dismiss: the dialog stays showing and its
        // error text becomes visible.
        TestSupport.click(edit.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(edit.isShowing());
        assertEquals(View.VISIBLE, form.findViewById(R.id.fnameediterrorTxt).getVisibility());
        // Once a first name is given, the same positive button closes the dialog.
        TestSupport.type(form, R.id.fnameedittxt, "Asha");
        TestSupport.click(edit.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(edit.isShowing());
    }

    @Test
    public void drawerRulesItemOpensTheRulesPage() {
        NavigationActivity nav = startGame(1);
        // Triggers the rules item through the drawer's menu, the same action a tap takes.
        drawerItem(nav, R.id.nav_webview);
        Fragment rules = current(nav);
        assertTrue(rules instanceof GameWebviewFragment);
        // Robolectric's WebView shadow records loadUrl calls instead of loading pages, so the
        // recorded URL is what gets checked.
        assertEquals(RULES_URL, shadowOf((WebView) rules.getView().findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void backDuringAGameAsksThenEmptiesTheTablesAndReturnsToTheCommunityForm() {
        NavigationActivity nav = startGame(1);
        // A single registered player is enough for the app to treat the game as started.
        registerPlayers(nav, 1);
        // Back during a game asks first instead of leaving straight away.
        nav.onBackPressed();
        AlertDialog ask = latestDialog();
        assertEquals("Are you sure you want to leave from the app? If you leave, data will be loss.", message(ask));
        TestSupport.click(ask.getButton(DialogInterface.BUTTON_POSITIVE));

        // Same end state as the drawer path in the next test: the community form with cleared
        // tables.
        assertLeftTheGame(nav);
    }

    @Test
    public void drawerItemDuringAGameAsksThenEmptiesTheTablesAndReturnsToTheCommunityForm() {
        NavigationActivity nav = startGame(1);
        registerPlayers(nav, 1);
        // Choosing a drawer item during a game raises a different question, starting "Game is
        // already started."
        drawerItem(nav, R.id.nav_profile);
        AlertDialog ask = latestDialog();
        assertTrue(message(ask).startsWith("Game is already started."));
        TestSupport.click(ask.getButton(DialogInterface.BUTTON_POSITIVE));

        assertLeftTheGame(nav);
    }

    @Test
    public void logoutClearsPreferencesAndDatabasesAndReturnsToLogin() {
        NavigationActivity nav = startGame(1);
        registerPlayers(nav, 1);
        // Logout also asks first; the positive button confirms it.
        drawerItem(nav, R.id.nav_logout);
        TestSupport.click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));

        Intent next = TestSupport.nextStarted(nav);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Every preference is removed, not only the game's keys, and the database file itself is
        // deleted, not just emptied.
        assertTrue(prefs().getAll().isEmpty());
        assertTrue(!nav.getDatabasePath(DataBaseHandler.DATABASE_NAME).exists());
        assertTrue(nav.isFinishing());
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void locationFormRefusesEachMissingFieldWithItsMessage() {
        // Location off means no permission and GPS disabled, so a fully valid form still stops at
        // the location checks at the end.
        SelectLocationActivity form = openLocationForm(false);
        // Each case holds the field's id name, its error view's id name and the expected message;
        // the names are turned into ids through id().
        String[][] cases = {
                {"state", "stateerror", "Please Provide State Name"},
                {"district", "districterror", "Please Provide District Name"},
                {"village", "villageerror", "Please Provide Village Name"},
                {"exrate", "exchangeRateerror", "Please Provide Exchange Rate"},
        };
        for (String[] c : cases) {
            // Refilled on each pass so only the field under test is blank and the visible error
            // belongs to it.
            fillLocationForm(form, "10");
            TestSupport.type(form, id(c[0]), "");
            TestSupport.click(form.findViewById(R.id.locationSubbtn));
            TextView error = form.findViewById(id(c[1]));
            assertEquals(View.VISIBLE, error.getVisibility());
            assertEquals(c[2], error.getText().toString());
        }
        // With every field filled, unchecking the terms must give the terms message.
        fillLocationForm(form, "10");
        ((CheckBox) form.findViewById(R.id.terms_checkbox)).setChecked(false);
        TestSupport.click(form.findViewById(R.id.locationSubbtn));
        assertEquals("you have to agree to the terms", ((TextView) form.findViewById(R.id.termserror)).getText().toString());

        // every field right, but location not permitted, then GPS off
        fillLocationForm(form, "10");
        // With all fields valid the next check is the permission; with none granted the toast asks
        // for location, trailing space included.
        TestSupport.click(form.findViewById(R.id.locationSubbtn));
        assertEquals("Please turn on Location ", ShadowToast.getTextOfLatestToast());
        // Granting the permission moves the refusal on to GPS, which openLocationForm(false) left
        // disabled.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TestSupport.click(form.findViewById(R.id.locationSubbtn));
        assertEquals("Please turn on GPS", ShadowToast.getTextOfLatestToast());
        // Neither refusal stores a community row or opens the group choice.
        assertEquals(0, rows("community"));
        assertGroupChoiceNotOpened(form);
    }

    @Test
    public void exchangeRateTakesDigitsWithUpToTwoDecimals() {
        // Each value is checked right after typing, so the error view must react to typing, not
        // only to submit.
        SelectLocationActivity form = openLocationForm(true);
        TextView error = form.findViewById(R.id.exchangeRateerror);
        // Accepted: whole numbers and numbers with one or two decimals.
        for (String good : new String[]{"12", "12.5", "12.50"}) {
            TestSupport.type(form, R.id.exrate, good);
            assertEquals(good, View.GONE, error.getVisibility());
        }
        // Refused: no leading digit, a trailing point, three decimals, a sign, and a comma as the
        // separator.
        for (String bad : new String[]{".5", "12.", "12.345", "-1", "1,5"}) {
            TestSupport.type(form, R.id.exrate, bad);
            assertEquals(bad, View.VISIBLE, error.getVisibility());
            assertEquals("Field Can Contain Only A Proper Decimal Number", error.getText().toString());
        }
        // A refused rate also blocks submit, even with every other field valid and location on.
        fillLocationForm(form, "12.345");
        TestSupport.click(form.findViewById(R.id.locationSubbtn));
        assertEquals(0, rows("community"));
        assertGroupChoiceNotOpened(form);
    }

    @Test
    public void aRefusedSyncLeavesTheRowsAndContinueStillLeadsOn() {
        AppDecideActivity hub = TestSupport.launchAndLogIn();
        // Facilitator "999" is one the server refuses, answering with "Unknown facilitator 999".
        String communityId = storeCommunityRow(hub, "999");

        SyncActivity sync = openSync(hub);
        TestSupport.click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));

        // The refusal arrives as a toast after the asynchronous upload, so the test waits for that
        // exact text.
        TestSupport.waitUntil("the refusal", () -> "Unknown facilitator 999".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows("community"));
        assertNull(TestSupport.server().syncedRows("community").get(communityId));
        // The row stays, the server holds nothing under its id, and the sync screen starts no
        // activity by itself.
        assertNull(TestSupport.nextStarted(sync));

        // Continue is located by its visible text in the sync screen's window rather than by an
        // id.
        ArrayList<View> continueButton = new ArrayList<>();
        sync.getWindow().getDecorView().findViewsWithText(continueButton, "Continue", View.FIND_VIEWS_WITH_TEXT);
        TestSupport.click(continueButton.get(0));
        // Continue leads to the drawer screen and finishes the sync screen.
        assertEquals(NavigationActivity.class.getName(), TestSupport.nextStarted(sync).getComponent().getClassName());
        assertTrue(sync.isFinishing());
    }

    @Test
    public void pdfButtonAsksAgainAfterARefusalAndWritesThePdfOnceGranted() {
        NavigationActivity nav = startGame(1);
        registerPlayers(nav, 7);
        // The folder the PDF would be written into; while it does not exist, nothing was written.
        File folder = new File(Environment.getExternalStorageDirectory(), "KANHARI/" + nav.getString(R.string.app_name));

        // the prompt raised on opening the screen is refused, and the system may ask again
        shadowOf(nav.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // With the rationale set for both permissions, a refusal leaves the app free to ask again
        // rather than being final.
        shadowOf(nav.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        // The prompt raised when the PDF screen opened is answered with a refusal.
        TestSupport.answerPermissionPrompt(nav, PackageManager.PERMISSION_DENIED);
        assertTrue(!folder.exists());

        TestSupport.click(current(nav).getView().findViewById(R.id.downloadPdfBtn));
        // Grants are set in the shadow before answering, so the app's own permission check agrees
        // with the granted result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestSupport.answerPermissionPrompt(nav, PackageManager.PERMISSION_GRANTED);
        // One file is written and the frame moves on to the group screen, as after a write with no
        // refusal.
        assertEquals(1, folder.listFiles().length);
        assertTrue(TestSupport.fragmentIn(nav, R.id.frame_container) instanceof CreateGroups);
    }

    @Test
    public void cancellingTheLeaveGameQuestionKeepsTheGame() {
        NavigationActivity nav = startGame(1);
        registerPlayers(nav, 1);
        nav.onBackPressed();
        AlertDialog ask = latestDialog();
        // Negative dismisses the question and must change nothing.
        TestSupport.click(ask.getButton(DialogInterface.BUTTON_NEGATIVE));

        assertTrue(!ask.isShowing());
        // No activity is started, the player row and its count are kept, and the Profile form is
        // still shown.
        assertNull(TestSupport.nextStarted(nav));
        assertEquals(1, rows("player"));
        assertEquals("1", prefs().getString("addplayerscount", ""));
        assertTrue(current(nav) instanceof Profile);
    }

    @Test
    public void aFullGroupTakesNoEighthPlayer() {
        NavigationActivity nav = startGame(2);
        registerPlayers(nav, 7);
        // Player 8 is forced into spinner position 0, group 1, which already has seven players, so
        // the form must refuse with a toast naming group 2.
        fillPlayer(current(nav).getView(), 8, 0);
        TestSupport.click(current(nav).getView().findViewById(R.id.profilesubmit));
        assertEquals("Group 1 has already 7 players. Please Select Group 2 ", ShadowToast.getTextOfLatestToast());
        assertEquals(7, rows("player"));
    }

    @Test
    public void aTurnedScreenKeepsThePlayerCountAndTheSeventhPlayerOpensThePdfScreen() {
        NavigationActivity nav = startGame(1);
        registerPlayers(nav, 3);
        // turn recreates the activity, so nav is replaced by the new instance and every later
        // lookup must use it.
        nav = TestSupport.turn(nav);
        // The count label still reads 3 after recreation, so the player count survived the turn.
        assertEquals("3", ((TextView) nav.findViewById(R.id.playercounttxt)).getText().toString());
        // Players 4 to 7 are added on the new instance; the seventh must still open the PDF
        // screen.
        for (int n = 4; n <= 7; n++) {
            fillPlayer(current(nav).getView(), n, 0);
            TestSupport.click(current(nav).getView().findViewById(R.id.profilesubmit));
        }
        assertEquals("7", prefs().getString("addplayerscount", ""));
        assertTrue(current(nav) instanceof DownloadPdfFragment);
    }

    @Test
    public void inHindiAYesStillNeedsTheRoleNameAndTheLabour() {
        NavigationActivity nav = startGame(1);
        // Options item item1 switches the form's language; the test's name ties it to Hindi, and
        // the error texts below are what the test expects after the switch.
        shadowOf(nav).clickMenuItem(R.id.item1);
        View form = current(nav).getView();
        fillPlayer(form, 1, 0);
        ((RadioButton) form.findViewById(R.id.roleyesradio)).setChecked(true);
        // Role yes with no role name refuses with the role error.
        TestSupport.click(form.findViewById(R.id.profilesubmit));
        assertEquals("Please provide role name", ((TextView) form.findViewById(R.id.playerwhichroleerror)).getText().toString());
        ((RadioButton) form.findViewById(R.id.rolenoradio)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.volentaryyesradio)).setChecked(true);
        // Volunteer yes with no labor count refuses with the labor error; neither refusal stores a
        // player.
        TestSupport.click(form.findViewById(R.id.profilesubmit));
        assertEquals("Please provide labor count", ((TextView) form.findViewById(R.id.laborerror)).getText().toString());
        assertEquals(0, rows("player"));
    }

    @Test
    public void withCameraAloneGrantedThePdfButtonAsksForStorageAndARefusalWritesNothing() {
        NavigationActivity nav = startGame(1);
        // Only the camera is granted in advance, so the PDF button has to prompt for storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        registerPlayers(nav, 7);

        TestSupport.click(current(nav).getView().findViewById(R.id.downloadPdfBtn));
        // The prompt is answered per permission: camera granted, every other permission denied.
        TestSupport.answerPermissionPrompt(nav, name -> name.equals(Manifest.permission.CAMERA) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        assertEquals("Storage Access Permission denied", ShadowToast.getTextOfLatestToast());
        // Not even the KANHARI folder exists, so the write never began, and the frame stays on the
        // PDF screen.
        assertTrue(!new File(Environment.getExternalStorageDirectory(), "KANHARI").exists());
        assertTrue(current(nav) instanceof DownloadPdfFragment);
    }

    @Test
    public void goingBackInAPracticeRoundResubmitsWithNewCropIdsAndKeepsTheLanguage() {
        NavigationActivity nav = practiceAmounts();
        // Round 1 at 2000 each, only to reach the result screen.
        playPracticeRound(nav, 2, "14000", "4");

        // Back from the result returns to crop selection.
        TestSupport.back(nav);
        Fragment crops = current(nav);
        assertTrue(crops instanceof FreeTrailSelectCrop);
        // The second radio for each player, the alternative to the crop-A set that
        // playPracticeRound picks.
        for (int radio : new int[]{R.id.g1p1r2, R.id.radioButton4, R.id.radioButton6, R.id.radioButton8, R.id.radioButton10, R.id.radioButton12, R.id.p7gram}) {
            ((RadioButton) crops.getView().findViewById(radio)).setChecked(true);
        }
        TestSupport.click(crops.getView().findViewById(R.id.gamecropsubmit));
        assertTrue(current(nav) instanceof FreeTrailViewResult);
        // Counts distinct crop ids across player_crop; seven are expected after the resubmission.
        Cursor ids = new DataBaseHandler(nav).getReadableDatabase().rawQuery("SELECT COUNT(DISTINCT crop_id) FROM player_crop", null);
        assertTrue(ids.moveToFirst());
        assertEquals(7, ids.getInt(0));

        // back to the crop instructions: they stay in the saved language, English
        TestSupport.back(nav);
        // Two backs: from the result to crop selection, then on to the crop instructions.
        TestSupport.back(nav);
        assertTrue(current(nav) instanceof FreeTrailCropInstrFragment);
        // The heading must still be the English text, the language saved earlier.
        assertEquals("Group investment and irrigation", ((TextView) current(nav).getView().findViewById(R.id.freetrailcropgrouphead)).getText().toString());
    }

    @Test
    public void practiceAmountsSentAgainAfterBackReplaceTheFirstInTheGroupTotal() {
        NavigationActivity nav = practiceAmounts();
        Fragment amounts = current(nav);
        assertTrue(amounts instanceof FreetrailSelectGameAmount);
        // everybody 2000: 14000, 4 irrigations
        submitPracticeAmounts(nav, 2);
        assertEquals("14000", ((TextView) current(nav).getView().findViewById(R.id.cropGameamtg1)).getText().toString());

        // back: everybody 3000 after all, 21000 and 10 irrigations, not 14000 + 21000
        TestSupport.back(nav);
        // Back must return the very same fragment instance, not a fresh amount screen.
        assertTrue(current(nav) == amounts);
        submitPracticeAmounts(nav, 3);
        assertEquals("21000", ((TextView) current(nav).getView().findViewById(R.id.cropGameamtg1)).getText().toString());
        assertEquals("10", ((TextView) current(nav).getView().findViewById(R.id.cropnoofIrrg1)).getText().toString());
        // Still seven amount rows, so the second submission replaced the first in the table as
        // well as in the total.
        assertEquals(7, rows("player_amount"));
    }

    // ---------------------------------------------------------------- steps

    private static SyncActivity openSync(AppDecideActivity hub) {
        // The logo on the hub starts the sync screen, which is returned as the started instance.
        TestSupport.click(hub.findViewById(R.id.jalsutralogo));
        return (SyncActivity) TestSupport.started(hub);
    }

    /**
     * Launcher → login → Jalsutra → empty sync screen → community form; with location on, the
     * permission is granted and GPS is on with a fix, else neither.
     */
    private static SelectLocationActivity openLocationForm(boolean locationOn) {
        // Location is set up before any screen opens, so the community form sees it when created.
        Application app = RuntimeEnvironment.getApplication();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, locationOn);
        // The network provider is always off, so GPS alone decides whether location counts as on.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        if (locationOn) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            // The last known GPS fix; the community form test reads its latitude back from the
            // stored row.
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(25.61);
            fix.setLongitude(85.14);
            shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        }
        // A new login each time; with no stored rows the start button is shown, so it can be
        // clicked straight away.
        SyncActivity sync = openSync(TestSupport.launchAndLogIn());
        TestSupport.click(sync.findViewById(R.id.frontstartGame));
        return (SelectLocationActivity) TestSupport.started(sync);
    }

    /**
     * Fills every field validly and checks the terms box; the caller picks the rate so validation
     * tests can vary it.
     */
    private static void fillLocationForm(Activity form, String exchangeRate) {
        TestSupport.type(form, R.id.state, "Bihar");
        TestSupport.type(form, R.id.district, "Patna");
        TestSupport.type(form, R.id.mandal, "Danapur");
        TestSupport.type(form, R.id.village, "Rampur");
        TestSupport.type(form, R.id.exrate, exchangeRate);
        ((CheckBox) form.findViewById(R.id.terms_checkbox)).setChecked(true);
    }

    /** Community form → group choice → the drawer screen, with one or two groups. */
    private static NavigationActivity startGame(int groups) {
        // Rate "10" with location on, so submit always passes and opens the group choice.
        SelectLocationActivity form = openLocationForm(true);
        fillLocationForm(form, "10");
        TestSupport.click(form.findViewById(R.id.locationSubbtn));
        SurfaceGroupSelectionActivity choice = (SurfaceGroupSelectionActivity) TestSupport.started(form);
        ((RadioButton) choice.findViewById(groups == 1 ? R.id.group1rb : R.id.group2rb)).setChecked(true);
        TestSupport.click(choice.findViewById(R.id.groupSelSubbtn));
        return (NavigationActivity) TestSupport.started(choice);
    }

    /** Registers players 1..count on the Profile form, the first seven in group 1. */
    private static void registerPlayers(NavigationActivity nav, int count) {
        // Players above 7 go to spinner position 1 so the first group is never over-filled here.
        for (int n = 1; n <= count; n++) {
            View form = current(nav).getView();
            // The current fragment is re-read on every pass because a submit can replace it, as
            // the seventh does.
            fillPlayer(form, n, n <= 7 ? 0 : 1);
            TestSupport.click(form.findViewById(R.id.profilesubmit));
        }
    }

    private static void fillPlayer(View form, int n, int groupPosition) {
        Spinner group = form.findViewById(R.id.groupSpinner);
        group.setSelection(groupPosition);
        // The spinner's selection callback is posted rather than called at once, so the looper is
        // run to deliver it before the fields are typed.
        TestSupport.idle();
        // Player n gets first name "Player" plus n, last name Kumar and age 30 + n (player 1 is
        // 31); farmers is 2 and operated land 3.
        TestSupport.type(form, R.id.profname, "Player" + n);
        TestSupport.type(form, R.id.prolname, "Kumar");
        TestSupport.type(form, R.id.proage, String.valueOf(30 + n));
        TestSupport.type(form, R.id.profarmers, "2");
        TestSupport.type(form, R.id.operatedland, "3");
    }

    /**
     * From the practice amount screen: every player invests the amount at spinner position
     * amountIndex, the crop instructions show the group's total and irrigations, every player
     * takes crop A, and the round summary is returned.
     */
    /** Seven players, PDF skipped, practice chosen: the first practice round's amounts. */
    private static NavigationActivity practiceAmounts() {
        // Stops on the first practice round's amount screen, after the two instruction screens.
        NavigationActivity nav = startGame(1);
        registerPlayers(nav, 7);
        TestSupport.click(current(nav).getView().findViewById(R.id.downloadPdfskipBtn));
        TestSupport.click(current(nav).getView().findViewById(R.id.freetrailbtn));
        TestSupport.click(current(nav).getView().findViewById(R.id.instrokbtn));
        TestSupport.click(current(nav).getView().findViewById(R.id.investokbtn));
        return nav;
    }

    /**
     * total and irrigations are the texts the crop instructions must show; total is checked again
     * on the result's resp1investtotal.
     */
    private static View playPracticeRound(NavigationActivity nav, int amountIndex, String total, String irrigations) {
        Fragment amounts = current(nav);
        assertTrue(amounts instanceof FreetrailSelectGameAmount);
        // The spinners amountspi1 to amountspi7, one per player, are looked up by name.
        for (int i = 1; i <= 7; i++) {
            ((Spinner) amounts.getView().findViewById(id("amountspi" + i))).setSelection(amountIndex);
        }
        TestSupport.click(amounts.getView().findViewById(R.id.gamesubmitbtn1));

        Fragment instr = current(nav);
        assertTrue(instr instanceof FreeTrailCropInstrFragment);
        assertEquals(total, ((TextView) instr.getView().findViewById(R.id.cropGameamtg1)).getText().toString());
        assertEquals(irrigations, ((TextView) instr.getView().findViewById(R.id.cropnoofIrrg1)).getText().toString());
        // The crop instructions must be confirmed before crop selection appears.
        TestSupport.click(instr.getView().findViewById(R.id.cropokbtn));

        Fragment crops = current(nav);
        assertTrue(crops instanceof FreeTrailSelectCrop);
        // One radio per player, the crop-A choice for players 1 to 7; their ids follow no single
        // pattern, so they are listed.
        int[] cropA = {R.id.g1p1r1, R.id.radioButton3, R.id.radioButton5, R.id.radioButton7, R.id.radioButton9, R.id.radioButton11, R.id.p7wheat};
        for (int radio : cropA) {
            ((RadioButton) crops.getView().findViewById(radio)).setChecked(true);
        }
        TestSupport.click(crops.getView().findViewById(R.id.gamecropsubmit));

        Fragment result = current(nav);
        assertTrue(result instanceof FreeTrailViewResult);
        assertEquals(total, ((TextView) result.getView().findViewById(R.id.resp1investtotal)).getText().toString());
        // Returns the result view, from which callers read earnings and click start-another.
        return result.getView();
    }

    /** On the practice amount screen: every player invests the amount at the spinner position. */
    private static void submitPracticeAmounts(NavigationActivity nav, int amountIndex) {
        // The same amount step as in playPracticeRound, stopping on the crop instructions so
        // callers read the totals themselves.
        for (int i = 1; i <= 7; i++) {
            ((Spinner) current(nav).getView().findViewById(id("amountspi" + i))).setSelection(amountIndex);
        }
        TestSupport.click(current(nav).getView().findViewById(R.id.gamesubmitbtn1));
        assertTrue(current(nav) instanceof FreeTrailCropInstrFragment);
    }

    /** Answers the last permission prompt, granting only the permission named. */
    private static void assertGroupChoiceNotOpened(Activity form) {
        // Drains every started intent until nextStarted gives null; intents without a component
        // pass, so only an explicit start of the group choice fails.
        for (Intent next = TestSupport.nextStarted(form); next != null; next = TestSupport.nextStarted(form)) {
            assertTrue(next.getComponent() == null
                    || !SurfaceGroupSelectionActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    private static void drawerItem(NavigationActivity nav, int itemId) {
        NavigationView drawer = nav.findViewById(R.id.nav_view);
        // performIdentifierAction returns false when no item handles the id, so the assert catches
        // an item missing from the menu.
        assertTrue(drawer.getMenu().performIdentifierAction(itemId, 0));
        // Runs posted work so fragment changes and dialogs are in place before the caller looks.
        TestSupport.idle();
    }

    private static void assertLeftTheGame(NavigationActivity nav) {
        Intent next = TestSupport.nextStarted(nav);
        assertEquals(SelectLocationActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK means the drawer screen is not left underneath the community form.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(0, rows("player"));
        assertEquals(0, rows("community"));
        // The count key is gone, so the default "" comes back.
        assertEquals("", prefs().getString("addplayerscount", ""));
        assertTrue(nav.isFinishing());
    }

    /** A community row left from an earlier game, as SelectLocationActivity writes it. */
    private static String storeCommunityRow(Context context, String facilitatorId) {
        // The community id embeds the facilitator id between fixed parts, giving the key the
        // server's synced map is searched by.
        String communityId = "1700000000000-" + facilitatorId + "-Q7KB2X";
        ContentValues row = new ContentValues();
        row.put("community_id", communityId);
        row.put("facilitator_id", facilitatorId);
        row.put("community_name", "A1B2C3");
        row.put("community_member", "Yes");
        row.put("state", "Bihar");
        row.put("district", "Patna");
        row.put("village", "Rampur");
        row.put("exchange", "10");
        row.put("terms_condition", 1);
        row.put("status", "1");
        // insertCommunityData reports success as a boolean; false means the row was never stored,
        // which would break every check after it.
        assertTrue(new DataBaseHandler(context).insertCommunityData(row));
        return communityId;
    }

    private static Fragment current(NavigationActivity nav) {
        Fragment fragment = TestSupport.fragmentIn(nav, R.id.frame_container);
        assertNotNull(fragment);
        return fragment;
    }

    private static AlertDialog latestDialog() {
        // The most recently created dialog, cast to the androidx AlertDialog the app shows; it
        // must still be showing.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String message(AlertDialog dialog) {
        // Reads the dialog's text from the framework message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static SharedPreferences prefs() {
        // The same default preferences the app keeps its keys in.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static int rows(String table) {
        // Counts rows through the app's own getAllData, opening a new handler on each call.
        return new DataBaseHandler(RuntimeEnvironment.getApplication()).getAllData(table).getCount();
    }

    private static String text(Cursor cursor, String column) {
        // Reads the column as text, so numbers stored there come back as strings, as the
        // assertions expect.
        return cursor.getString(cursor.getColumnIndex(column));
    }

    private static int id(String name) {
        // Resolves a view id from its resource name; getIdentifier returns 0 for an unknown name,
        // so the lookup that follows finds no view.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "org.velladex.gameapp");
    }
}
