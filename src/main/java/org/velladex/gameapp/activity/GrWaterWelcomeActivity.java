/*
 * Shows a full-screen splash, then after a delay routes the user either to location selection or
 * to login. The route depends on the session flag from GrUserSessionManager and on a stored email
 * in default SharedPreferences. The same Runnable is posted on create and on restart and removed
 * on stop.
 */
package org.velladex.gameapp.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.GrUserSessionManager;

public class GrWaterWelcomeActivity extends AppCompatActivity {
    /**
     * The delay is 2000 ms, that is, 2 seconds before routing.
     */
    private static int SPLASH_TIME_OUT = 2000;
    private GrUserSessionManager session;
    private Handler splashHandler;
    private Runnable splashRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gr_water_welcome);

        session = new GrUserSessionManager(GrWaterWelcomeActivity.this);
        splashHandler = new Handler();
        splashRunnable = new Runnable() {
            @Override
            public void run() {
                Intent i;
                // Location selection opens only when the session flag is true and "grnavuseremail"
                // holds a non-empty value; every other case goes to login.
                boolean sesionval = session.getSesionValue();
                if (sesionval) {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    String userEmail = preferences.getString("grnavuseremail","");
                    if (userEmail.equalsIgnoreCase("") || userEmail == null || TextUtils.isEmpty(userEmail)) {
                         i = new Intent(getApplicationContext(), GrWaterLoginActivity.class);
                    }else
                         i = new Intent(getApplicationContext(), GrWaterSelectLocationActivity.class);
                }else {
                         i = new Intent(getApplicationContext(), GrWaterLoginActivity.class);
                }

                startActivity(i);
                // Finishing removes the splash screen, so pressing back from the next screen does
                // not return to it.
                finish();
            }
        };
        splashHandler.postDelayed(splashRunnable, SPLASH_TIME_OUT);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the splash starts the 2-second countdown again, because onStop removed the
        // pending run.
        splashHandler.postDelayed(splashRunnable, SPLASH_TIME_OUT);
    }

    @Override
    protected void onStop() {
        // The pending Runnable is removed so that leaving the splash before the delay ends does
        // not launch the next screen in the background.
        splashHandler.removeCallbacks(splashRunnable);
        super.onStop();
    }
}
