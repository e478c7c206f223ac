/*
 * Runs a full-screen splash that zooms its texts and logo, then after a fixed delay opens
 * LoginActivity or AppDecideActivity and finishes itself. The choice depends on
 * UserSessionManager's session flag and on whether an email is stored under "navuseremail". onStop
 * cancels the pending routing and onRestart posts it again, so leaving and returning restarts the
 * full wait.
 */
package org.velladex.gameapp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.UserSessionManager;

public class WelcomeActivity extends AppCompatActivity {
    /**
     * The delay in milliseconds, used both for the first post and for each re-post in onRestart.
     */
    private static int SPLASH_TIME_OUT=6000;
    private TextView txt1,txt2,txt3;
    Animation animation;
    ImageView splashicon;
    private UserSessionManager session;
    private Handler splashHandler;
    private Runnable splashRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        txt1=(TextView)findViewById(R.id.welcometxt1);
        txt2=(TextView)findViewById(R.id.welcometxt2);
        txt3=(TextView)findViewById(R.id.welcometxt3);
        // One Animation instance drives all four views, so they zoom together.
        animation= AnimationUtils.loadAnimation(this,R.anim.zoomin);
        txt1.startAnimation(animation);
        txt2.startAnimation(animation);
        txt3.startAnimation(animation);
        splashicon = (ImageView)findViewById(R.id.splashlogo);
        splashicon.startAnimation(animation);
        // Session Manager

        session = new UserSessionManager(WelcomeActivity.this);


        splashHandler = new Handler();
        splashRunnable = new Runnable(){
            @Override
            public void run() {

                // With the session flag false the user goes straight to login; with it true, the
                // stored email decides.
                if(session.getSesionValue()){

                    Context ctx = getApplicationContext();
                    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ctx);
                    String emailid = pref.getString("navuseremail","");

                    // An empty stored email sends the user to login even though the session flag
                    // is true.
                    if(emailid.equalsIgnoreCase("") || emailid == null  || TextUtils.isEmpty(emailid)){
                        //GO TO LOGIN
                        Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(i);

                        // close this activity
                        finish();
                    }else{
                        //GO TO APP DECIDE
                        Intent i = new Intent(getApplicationContext(), AppDecideActivity.class);
                        startActivity(i);

                        // close this activity
                        finish();
                    }

                }else{
                    //GO TO LOGIN
                    Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(i);

                    // close this activity
                    finish();
                }

            }
        };
        // Routing waits 6000 ms; each branch calls finish so Back cannot return to this screen.
        splashHandler.postDelayed(splashRunnable, SPLASH_TIME_OUT);


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-posting starts a fresh 6000 ms wait, not the time that was left before onStop.
        splashHandler.postDelayed(splashRunnable, SPLASH_TIME_OUT);
    }

    @Override
    protected void onStop() {
        // Removing the callback stops the runnable from opening another activity while this screen
        // is no longer visible.
        splashHandler.removeCallbacks(splashRunnable);
        super.onStop();
    }
}
