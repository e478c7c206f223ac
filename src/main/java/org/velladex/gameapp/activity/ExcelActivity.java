/*
 * Sets up the export screen: onCreate inflates the layout, opens a DataBaseHandler, and finds a
 * header text, community and facilitator check boxes and a download button. It keeps them only in
 * local variables and attaches no listeners.
 */
package org.velladex.gameapp.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.velladex.gameapp.R;
import org.velladex.gameapp.database.DataBaseHandler;

public class ExcelActivity extends AppCompatActivity {

    static final int REQUEST_CODE = 1000;
    DataBaseHandler db;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_excel);
        db = new DataBaseHandler(this);

        TextView excelHeaderTxt = (TextView) findViewById(R.id.excelHeaderTxt);
        CheckBox communityChk = (CheckBox) findViewById(R.id.communitychkbox);
        CheckBox facilitatorChk = (CheckBox) findViewById(R.id.facilitatorchkbox);
        Button downloadBtn = (Button) findViewById(R.id.downloadExclBtn);
    }
}
