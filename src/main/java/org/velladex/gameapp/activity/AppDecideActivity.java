/*
 * Acts as the entry menu for five tools. It shows a full-screen layout of five logo images and
 * starts a different activity when each one is tapped. No extras are passed in the intents, and
 * this activity is never finished, so pressing back from any tool returns here.
 */
package org.velladex.gameapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import org.velladex.gameapp.R;

public class AppDecideActivity extends AppCompatActivity {

    /**
     * Package-private view references, filled in onCreate after setContentView. They are null
     * before that point.
     */
    ImageView suitabilityLogo, jalsutraLogo,groundwaterLogo,dam_maintenanceLogo,channelirr_Logo ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Full Screen Code
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_app_decide);

        // findViewById returns null if an id is absent from the inflated layout, and the
        // setOnClickListener calls below would then throw.
        suitabilityLogo =(ImageView) findViewById(R.id.suitabilityToollogo);
        jalsutraLogo =(ImageView) findViewById(R.id.jalsutralogo);
        groundwaterLogo=(ImageView) findViewById(R.id.groundwaterlogo);
        dam_maintenanceLogo=(ImageView) findViewById(R.id.dammain_logo);
        channelirr_Logo=(ImageView) findViewById(R.id.channelirr_logo);

        // Each listener only builds an explicit intent for its target and starts it, leaving this
        // menu on the back stack.
        suitabilityLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppDecideActivity.this, SuitabilityToolIntroActivity.class);
                startActivity(intent);
            }
        });

        // The Jalsutra logo goes straight to SyncActivity, while the suitability logo opens an
        // intro screen first.
        jalsutraLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Jalsutra Full Functionality
                Intent intent = new Intent(AppDecideActivity.this, SyncActivity.class);
                startActivity(intent);
            }
        });

        groundwaterLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Groundwater
                Intent intent = new Intent(AppDecideActivity.this, GrWaterSelectLocationActivity.class);
                startActivity(intent);
            }
        });

        dam_maintenanceLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Dam Maintenence
                Intent intent = new Intent(AppDecideActivity.this, DamSelectLocationActivity.class);
                startActivity(intent);
            }
        });

        channelirr_Logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Channel Irrigation
                Intent intent = new Intent(AppDecideActivity.this, ChannelSelectLocationActivity.class);
                startActivity(intent);
            }
        });

    }
}
