/*
 * Shows a fixed instruction screen: onCreate only inflates activity_amount_instructions and sets
 * no listeners, data or saved-state handling.
 */
package org.velladex.gameapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.velladex.gameapp.R;

public class AmountInstructionsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amount_instructions);
    }
}
