/*
 * Checks that starting the app's manifest launcher, with GameServerStub answering its requests,
 * ends on LoginActivity once the splash delay has run. The visible texts of the screen it reached
 * are printed first, so a failing run shows which screen came up instead.
 */
package org.velladex.gameapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.velladex.gameapp.activity.LoginActivity;

/** The start: the manifest's launcher, with the game server's stand-in, lands on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLandsOnLoginAfterTheSplash() {
        Activity landed = TestSupport.launch();
        StringBuilder texts = new StringBuilder();
        collectTexts(landed.getWindow().getDecorView(), texts);
        System.out.println("Game server stand-in at " + TestSupport.server().url()
                + "; the launcher landed on " + landed.getClass().getSimpleName() + ":" + texts);
        assertEquals(LoginActivity.class, landed.getClass());
    }

    /**
     * Walks the view tree depth first and appends each visible TextView's non-empty text in
     * brackets. An invisible or gone view returns at once, so nothing beneath it is collected,
     * even if a child's own flag is VISIBLE.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
