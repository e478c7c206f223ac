/*
 * Robolectric tests that drive the launcher's account activities through TestSupport: launching,
 * typing, clicking, and waiting for the next started activity or dialog. Server calls from the app
 * and from post go to TestSupport.server(), which tests also query, for instance for the reset
 * link it recorded. Preferences are read back through pref to check what login stored. string
 * resolves resources in a chosen locale, so label checks do not depend on the device's language.
 * Dialog answers are awaited with awaitDialog because the app shows a progress dialog first.
 */
package org.velladex.gameapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.velladex.gameapp.activity.AppDecideActivity;
import org.velladex.gameapp.activity.ChannelSelectLocationActivity;
import org.velladex.gameapp.activity.DamSelectLocationActivity;
import org.velladex.gameapp.activity.ForgotPasswordActivity;
import org.velladex.gameapp.activity.GrWaterSelectLocationActivity;
import org.velladex.gameapp.activity.LoginActivity;
import org.velladex.gameapp.activity.RegistrationActivity;
import org.velladex.gameapp.activity.ResetForgotPassword;
import org.velladex.gameapp.activity.SuitabilityToolIntroActivity;
import org.velladex.gameapp.activity.SyncActivity;
import org.velladex.gameapp.activity.WelcomeActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Locale;

/** The account screens from the launcher: splash, login, registration, forgotten and reset password, tool choice. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    // With a session and a stored e-mail the splash goes straight to the tool choice.
    @Test
    public void splashOpensToolChoiceWhenLoggedIn() {
        // Logging in first leaves the session behind, so the splash launched again takes the
        // logged-in branch.
        TestSupport.launchAndLogIn();
        assertEquals(AppDecideActivity.class, TestSupport.launch().getClass());
    }

    // Leaving during the splash opens nothing; coming back waits the splash out again.
    @Test
    public void splashLeftBeforeItEndsOpensNothingUntilShownAgain() {
        TestSupport.server();
        ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Pausing and stopping before the splash time is up. Idling seven seconds runs every
        // delayed main-looper task due by then, so an unguarded jump would show up as a started
        // activity.
        splash.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(TestSupport.nextStarted(splash.get()));

        // Once shown again, a fresh six-second wait is enough, and with no login done the next
        // screen is LoginActivity.
        splash.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(LoginActivity.class, TestSupport.started(splash.get()).getClass());
    }

    // Login against the stand-in stores the user and opens the tool choice.
    @Test
    public void loginStoresUserAndOpensToolChoice() {
        AppDecideActivity decide = TestSupport.launchAndLogIn();
        assertNotNull(decide);
        assertEquals(TestSupport.EMAIL, pref("navuseremail"));
        assertEquals("Asha Devi", pref("navusername"));
        // pref gives "" for a missing key, so this checks that some user id was stored.
        assertNotEquals("", pref("navuserid"));
    }

    @Test
    public void wrongPasswordShowsLoginFailedDialog() {
        // The account exists, so the failure comes from the password and not from an unknown
        // address.
        TestSupport.createAccount("wrongpass@example.org", TestSupport.PASSWORD);
        Activity login = TestSupport.launch();
        TestSupport.type(login, R.id.username, "wrongpass@example.org");
        TestSupport.type(login, R.id.password, "Other@123");
        TestSupport.click(login.findViewById(R.id.loginbtn));
        AlertDialog dialog = awaitDialog();
        assertEquals("Login Failed", shadowOf(dialog).getTitle().toString());
        assertEquals("Invalid email or password", shadowOf(dialog).getMessage().toString());
        // The button is enabled again after the refusal, so the user can retry.
        assertTrue(login.findViewById(R.id.loginbtn).isEnabled());
        assertNull(TestSupport.nextStarted(login));
    }

    @Test
    public void offlineLoginSendsNothing() {
        TestSupport.createAccount("offline@example.org", TestSupport.PASSWORD);
        Activity login = TestSupport.launch();
        ConnectivityManager network = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the app treat the device as offline. The toast and the unchanged
        // e-mail show the check ran before any request.
        shadowOf(network).setActiveNetworkInfo(null);
        TestSupport.type(login, R.id.username, "offline@example.org");
        TestSupport.type(login, R.id.password, TestSupport.PASSWORD);
        TestSupport.click(login.findViewById(R.id.loginbtn));
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.nextStarted(login));
        assertEquals("", pref("navuseremail"));
    }

    // The spinner relabels the login screen in Hindi and back, and stores the choice.
    @Test
    public void languageSpinnerRelabelsInHindiAndBack() {
        Activity login = TestSupport.launch();
        Spinner spinner = login.findViewById(R.id.loginlangspi);
        TextView title = login.findViewById(R.id.logintxt);

        // Position 1 is Hindi and 0 is English; idling lets the spinner's selection callback run
        // before the checks.
        spinner.setSelection(1);
        TestSupport.idle();
        assertEquals("Hindi", pref("langselection"));
        assertEquals(string("hn", R.string.login), title.getText().toString());
        assertEquals(string("hn", R.string.regtxt), ((TextView) login.findViewById(R.id.loginreg)).getText().toString());
        // This fails if the Hindi and English strings were the same, which would let the relabel
        // checks pass without any change.
        assertNotEquals(string("en", R.string.login), title.getText().toString());

        spinner.setSelection(0);
        TestSupport.idle();
        assertEquals("English", pref("langselection"));
        assertEquals(string("en", R.string.login), title.getText().toString());
        assertEquals(string("en", R.string.forgottxt), ((TextView) login.findViewById(R.id.forgottxt)).getText().toString());
    }

    // Sign up from the login screen, back on login, then log in with the new account.
    @Test
    public void registrationSignsUpAndNewAccountLogsIn() {
        Activity login = TestSupport.launch();
        TestSupport.click(login.findViewById(R.id.loginreg));
        RegistrationActivity registration = (RegistrationActivity) TestSupport.started(login);
        fillRegistration(registration, "new.user@example.org", "Newuser@1", "Newuser@1");
        TestSupport.click(registration.findViewById(R.id.signupBtn));
        // Signup is answered asynchronously, so the test waits for the login screen to be started.
        LoginActivity again = TestSupport.waitForStarted(registration, LoginActivity.class);

        TestSupport.type(again, R.id.username, "new.user@example.org");
        TestSupport.type(again, R.id.password, "Newuser@1");
        TestSupport.click(again.findViewById(R.id.loginbtn));
        // Reaching the tool choice proves the new account logs in; the stored e-mail shows which
        // account it was.
        TestSupport.waitForStarted(again, AppDecideActivity.class);
        assertEquals("new.user@example.org", pref("navuseremail"));
    }

    @Test
    public void registrationRefusesEmptyFieldAndMismatchedPasswordsBeforeAnyRequest() throws Exception {
        Activity login = TestSupport.launch();
        TestSupport.click(login.findViewById(R.id.loginreg));
        RegistrationActivity registration = (RegistrationActivity) TestSupport.started(login);

        fillRegistration(registration, "refused@example.org", "Refused@1", "Refused@1");
        // Only the first name is blanked; the rest of the form is valid, so the first-name error
        // is the one shown.
        TestSupport.type(registration, R.id.fname, "");
        TestSupport.click(registration.findViewById(R.id.signupBtn));
        assertShown(registration, R.id.firstnameerror, "Please Provide First Name");

        TestSupport.type(registration, R.id.fname, "Ravi");
        // With the name restored, only the mismatched confirmation remains wrong.
        TestSupport.type(registration, R.id.confirmpass, "Refused@2");
        TestSupport.click(registration.findViewById(R.id.signupBtn));
        assertShown(registration, R.id.confirmpasserror, "Confirm Password Must match with Password");

        // No request went out: the button was never disabled, and the address is still free.
        assertTrue(registration.findViewById(R.id.signupBtn).isEnabled());
        assertNull(TestSupport.nextStarted(registration));
        // The test takes a direct signup for the same address answering status "1" to mean the
        // form never registered it.
        assertEquals("1", post("signup", new JSONObject().put("f_name", "Ravi").put("email_id", "refused@example.org")
                .put("pass", "Refused@1").put("purpose", "signup")).getString("status"));
    }

    // A known e-mail gets the server's answer; OK returns to login, and a link was sent.
    @Test
    public void forgotPasswordForKnownEmailSendsLink() {
        TestSupport.createAccount("forgot@example.org", TestSupport.PASSWORD);
        ForgotPasswordActivity forgot = openForgotPassword();
        TestSupport.type(forgot, R.id.forgotEmail, "forgot@example.org");
        TestSupport.click(forgot.findViewById(R.id.getnewPassBtn));
        AlertDialog dialog = awaitDialog();
        assertEquals("A password reset link has been sent to your email", shadowOf(dialog).getMessage().toString());
        // nextStarted gives an intent here, so its component names the activity that OK opened.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted(forgot).getComponent().getClassName());
        assertNotNull(TestSupport.server().resetLinkFor("forgot@example.org"));
    }

    @Test
    public void forgotPasswordForUnknownEmailShowsRefusal() {
        ForgotPasswordActivity forgot = openForgotPassword();
        TestSupport.type(forgot, R.id.forgotEmail, "nobody@example.org");
        TestSupport.click(forgot.findViewById(R.id.getnewPassBtn));
        AlertDialog dialog = awaitDialog();
        assertEquals("Email id is not registered", shadowOf(dialog).getMessage().toString());
        // The button stays visible, so another address can be tried.
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.getnewPassBtn).getVisibility());
    }

    // The e-mailed link opens the reset screen, whose new password then logs in.
    @Test
    public void resetFromLinkChangesPassword() throws Exception {
        TestSupport.createAccount("reset@example.org", TestSupport.PASSWORD);
        // Requesting the reset directly makes the server record a link without going through the
        // screens.
        post("forgotpass", new JSONObject().put("email_id", "reset@example.org").put("purpose", "forgotpassword"));
        Context app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(TestSupport.server().resetLinkFor("reset@example.org")))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(ResetForgotPassword.class.getName(), target.activityInfo.name);

        // Built with the link intent, so the screen sees the same data a browser tap would hand
        // it.
        ResetForgotPassword reset = Robolectric.buildActivity(ResetForgotPassword.class, link).setup().get();
        TestSupport.type(reset, R.id.newPassword, "Changed@123");
        TestSupport.type(reset, R.id.confirmPassword, "Changed@123");
        TestSupport.click(reset.findViewById(R.id.forgotSubmit));
        AlertDialog dialog = awaitDialog();
        assertEquals("Password changed successfully", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        LoginActivity login = (LoginActivity) TestSupport.started(reset);

        TestSupport.type(login, R.id.username, "reset@example.org");
        TestSupport.type(login, R.id.password, "Changed@123");
        TestSupport.click(login.findViewById(R.id.loginbtn));
        // The login reaching the tool choice shows the server accepted the new password.
        TestSupport.waitForStarted(login, AppDecideActivity.class);
    }

    // Each logo of the tool choice opens its tool's first screen.
    @Test
    public void eachLogoOpensItsToolsFirstScreen() {
        AppDecideActivity decide = TestSupport.launchAndLogIn();
        int[] logos = {R.id.suitabilityToollogo, R.id.jalsutralogo, R.id.groundwaterlogo, R.id.dammain_logo, R.id.channelirr_logo};
        Class<?>[] screens = {SuitabilityToolIntroActivity.class, SyncActivity.class, GrWaterSelectLocationActivity.class,
                DamSelectLocationActivity.class, ChannelSelectLocationActivity.class};
        // Logos and screens pair by index; each click is checked against the activity it started.
        for (int i = 0; i < logos.length; i++) {
            TestSupport.click(decide.findViewById(logos[i]));
            assertEquals(screens[i], TestSupport.started(decide).getClass());
        }
    }

    private static ForgotPasswordActivity openForgotPassword() {
        Activity login = TestSupport.launch();
        TestSupport.click(login.findViewById(R.id.forgottxt));
        return (ForgotPasswordActivity) TestSupport.started(login);
    }

    /**
     * Fills every field with valid values; callers then change one field to test a single error.
     */
    private static void fillRegistration(Activity registration, String email, String password, String confirm) {
        TestSupport.type(registration, R.id.fname, "Ravi");
        TestSupport.type(registration, R.id.lname, "Kumar");
        TestSupport.type(registration, R.id.orgname, "Water Trust");
        TestSupport.type(registration, R.id.regemail, email);
        TestSupport.type(registration, R.id.createpass, password);
        TestSupport.type(registration, R.id.confirmpass, confirm);
    }

    /**
     * Checks both visibility and text, so a hidden label with the right text does not pass.
     */
    private static void assertShown(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(text, view.getText().toString());
    }

    /** Waits for the dialog that shows the server's answer (the progress dialog comes first). */
    private static AlertDialog awaitDialog() {
        TestSupport.waitUntil("the answer dialog", () -> {
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            // ProgressDialog extends AlertDialog, so without the instanceof test the progress
            // dialog shown first would end the wait.
            return latest != null && latest.isShowing() && !(latest instanceof android.app.ProgressDialog);
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String pref(String key) {
        // Returns "" when the key is missing, which the offline and login checks rely on.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString(key, "");
    }

    private static String string(String language, int id) {
        // Works on a copy, so the application's own configuration is left unchanged; string("hn",
        // R.string.login) thus resolves the login label from the Hindi resources.
        Configuration configuration = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return RuntimeEnvironment.getApplication().createConfigurationContext(configuration).getString(id);
    }

    /** Posts one call to the stand-in as the app would, and returns its answer. */
    private static JSONObject post(String call, JSONObject body) {
        try {
            // For call "signup", the request goes to the server's base URL plus
            // /jalsutra/api/auth/signup.
            HttpURLConnection http = (HttpURLConnection) new URL(TestSupport.server().url() + "/jalsutra/api/auth/" + call).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            // The body is written and the stream closed before the answer is read.
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws for an error status, and any failure becomes
            // IllegalStateException, so the test fails at this call.
            return new JSONObject(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
