/*
 * Static helpers that every test builds on. server starts one GameServerStub and points
 * ServiceUrls at it. launch runs the manifest launcher through its splash, and launchAndLogIn
 * signs an account up over HTTP, then logs in through the UI. Screen changes are followed through
 * the intents Robolectric records: nextStarted consumes them, and started or waitForStarted build
 * the next activity. click, idle and waitUntil drive the main looper so posted work runs before
 * the assertions.
 */
package org.velladex.gameapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.velladex.gameapp.activity.AppDecideActivity;
import org.velladex.gameapp.activity.LoginActivity;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.ToIntFunction;

/** Steps the tests share: the game server's stand-in, the launcher, login and screen changes. */
public final class TestSupport {

    public static final String EMAIL = "facilitator@example.org";
    public static final String PASSWORD = "Secret@123";

    /**
     * Shared by every test in the JVM, created by the first server() call and never stopped here.
     */
    private static GameServerStub server;

    private TestSupport() {
    }

    /** The stand-in, started once; every address the app posts to is pointed at it. */
    public static synchronized GameServerStub server() {
        // The lock keeps two threads from each starting a stub.
        try {
            if (server == null) {
                server = GameServerStub.start();
            }
        } catch (Exception e) {
            // The exception is wrapped so callers need no throws clause.
            throw new IllegalStateException(e);
        }
        // The addresses are set on every call, not only at first start, so each launch points them
        // at the running stub whatever values they held before.
        ServiceUrls.Baseurl = server.url() + "/jalsutra";
        ServiceUrls.GrBaseurl = server.url() + "/groundwater";
        ServiceUrls.GameHost = server.url();
        return server;
    }

    /**
     * FileProvider keeps the roots it resolved in a static map that outlives a test, while each
     * test has its own external-storage folder: forget them so the PDF screens resolve this one.
     */
    private static void forgetFileProviderRoots() {
        try {
            // This relies on the library's private field name. If that name differs, the lookup
            // throws and the test stops with IllegalStateException.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs an account up with the stand-in, as the registration screen would. */
    public static void createAccount(String email, String password) {
        try {
            // Uses the same path prefix that server() puts into Baseurl.
            HttpURLConnection http = (HttpURLConnection) new URL(server().url() + "/jalsutra/api/auth/signup").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            String body = new JSONObject().put("f_name", "Asha").put("l_name", "Devi").put("org_name", "")
                    .put("email_id", email).put("pass", password).put("purpose", "signup").toString();
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Reading the response makes the request complete before login starts.
            // HttpURLConnection throws here on an error status, so a refused signup fails the
            // test.
            http.getInputStream().close();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the launcher activity the manifest names, lets the 6 s splash pass and returns the screen it opens. */
    public static Activity launch() {
        // Runs first so ServiceUrls point at the stub before any app code runs.
        server();
        // Cleared before any screen is built, so the first URI it resolves uses this test's
        // storage folder.
        forgetFileProviderRoots();
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no launcher activity", launcher);
        Activity splash = build(launcher);
        // Advances the looper clock six seconds, running every delayed task due in that span,
        // including the splash's move to the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return started(splash);
    }

    /** Launcher → LoginActivity → log in with a fresh account → AppDecideActivity. */
    public static AppDecideActivity launchAndLogIn() {
        // The account exists on the stub before the login screen submits.
        createAccount(EMAIL, PASSWORD);
        Activity login = launch();
        assertEquals(LoginActivity.class, login.getClass());
        type(login, R.id.username, EMAIL);
        type(login, R.id.password, PASSWORD);
        click(login.findViewById(R.id.loginbtn));
        // The login answer comes back on another thread, so started would find nothing yet;
        // waitForStarted polls until the start is recorded.
        return waitForStarted(login, AppDecideActivity.class);
    }

    /** Clicks a view, then runs what the click posted to the main looper. */
    public static void click(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /**
     * setText runs the field's text watchers at once, with no looper step needed.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /**
     * Runs only tasks already due; the clock is not advanced, so delayed posts stay pending.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (a server answer comes on another thread). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // Allows 15 s in all. Each pass idles the looper, then sleeps 10 ms so the other thread
        // can progress. An interrupt restores the flag and keeps polling until the condition holds
        // or the deadline fails the test.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The intent of the next activity started from this one (or from the application), or null. */
    public static Intent nextStarted(Activity from) {
        // getNextStartedActivity removes the intent it returns. Starts made through the
        // application context are recorded on the application's shadow, which is checked second.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Builds and sets up the activity that was just started from this one. */
    public static Activity started(Activity from) {
        Intent intent = nextStarted(from);
        assertNotNull("no activity was started from " + from.getClass().getSimpleName(), intent);
        return build(intent);
    }

    private static Activity build(Intent intent) {
        try {
            // The intent must name a component, and its class is loaded by name and must be an
            // Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, post-create and resume and makes the activity visible, so
            // its views can be queried at once.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until an activity of this type is started from this one (after a server answer), then builds it. */
    public static <T extends Activity> T waitForStarted(Activity from, Class<T> type) {
        // The one-element array lets the lambda keep the intent it consumed.
        Intent[] seen = new Intent[1];
        waitUntil(type.getSimpleName(), () -> (seen[0] = nextStarted(from)) != null);
        // The first start recorded must be of this type, so any other start fails here.
        assertEquals(type.getName(), seen[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, seen[0]).setup().get();
    }

    /** The fragment now shown in the container. */
    public static Fragment fragmentIn(FragmentActivity activity, int containerId) {
        // Idling first runs pending fragment transactions, so the container holds the fragment
        // last committed.
        idle();
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /** Answers the last permission prompt the screen raised, as the system would. */
    public static void answerPermissionPrompt(Activity nav, int answer) {
        answerPermissionPrompt(nav, name -> answer);
    }

    /** Answers the last permission prompt, each permission as {@code answer} gives it. */
    public static void answerPermissionPrompt(Activity nav, ToIntFunction<String> answer) {
        // Every start-for-result is drained and only the last permission request is kept, so
        // earlier prompts are discarded.
        ShadowActivity.IntentForResult prompt = null;
        for (ShadowActivity.IntentForResult next = shadowOf(nav).getNextStartedActivityForResult(); next != null;
                next = shadowOf(nav).getNextStartedActivityForResult()) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction())) {
                prompt = next;
            }
        }
        assertNotNull(prompt);
        String[] names = prompt.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] answers = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            // The names are answered in the order the prompt listed them, so each result stays at
            // its name's index.
            answers[i] = answer.applyAsInt(names[i]);
        }
        Intent reply = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", answers);
        // The reply is delivered as the result of that request intent, the path the platform uses
        // to report permission answers.
        shadowOf(nav).receiveResult(prompt.intent, Activity.RESULT_OK, reply);
        idle();
    }

    /** Turns the screen: the activity is rebuilt from its saved state, as on a rotation. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A turn(A activity) {
        // The controller is read from the old activity's shadow before recreating, and afterwards
        // it hands out the rebuilt instance.
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
        activity.recreate();
        idle();
        return (A) controller.get();
    }

    /** Back to the previous screen of the back stack. */
    public static void back(FragmentActivity activity) {
        // popBackStack only schedules the pop, and idle runs it before the caller looks at the
        // screen.
        activity.getSupportFragmentManager().popBackStack();
        idle();
    }
}
