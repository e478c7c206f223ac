/*
 * Runs the dam-maintenance game screen inside a navigation drawer. onCreate sets up the toolbar,
 * the drawer toggle and a header that shows the stored user name and email, then shows the
 * add-player fragment on first creation. Drawer taps and the back button go through confirmation
 * dialogs. Confirming a leave clears the dam game's preference keys and table data and restarts at
 * the location select activity; confirming logout wipes all preferences, every game's tables and
 * database files, and restarts at login. The preferences and editor fields are set in onCreate and
 * reassigned inside the dialog callbacks before they write.
 */
package org.velladex.gameapp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.UserSessionManager;
import org.velladex.gameapp.database.ChannelDataBaseHandler;
import org.velladex.gameapp.database.DamMaintenanceDataBaseHandler;
import org.velladex.gameapp.database.DataBaseHandler;
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;
import org.velladex.gameapp.fragments.DamAddPlayer;

/**
 * Implements the drawer's item listener, so taps on navigation items arrive at
 * onNavigationItemSelected on this instance.
 */
public class DamNavigationActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener{

    /**
     * Reset to null on every drawer selection. It is set only when the profile item is chosen and
     * no dam game is recorded, and it decides whether a fragment swap happens.
     */
    Fragment fragment = null;
    private AppBarConfiguration mAppBarConfiguration;
    private LinearLayout headerLayout;
    /**
     * addPlayerCount holds the "damaddplayerscount" preference, where an empty string means no dam
     * game has been started; the user fields fill the drawer header.
     */
    private String addPlayerCount, userName, userEmail,userId;
    private UserSessionManager session;
    private DataBaseHandler db;
    private GroundWaterDataBaseHandler grdb;
    private DamMaintenanceDataBaseHandler damdb;
    /**
     * Shared with the dialog callbacks, which fetch the same default preference file again and
     * replace both fields before removing keys.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private ChannelDataBaseHandler channeldb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dam_navigation);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.damdrawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.damwaternav_view);

        // Takes the first child of the NavigationView as the menu's list view so that a vertical
        // divider can be drawn between drawer items.
        NavigationMenuView menuView = (NavigationMenuView) navigationView.getChildAt(0);
        menuView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        navigationView.setNavigationItemSelectedListener(this);

        //Navigation header view implementation
        View headerView = navigationView.getHeaderView(0);

        TextView navName = (TextView) headerView.findViewById(R.id.damnav_name);
        TextView navEmail = (TextView) headerView.findViewById(R.id.damnav_email);

        // Opened here so the confirm callbacks can later empty each game's tables without building
        // new handlers.
        db=new DataBaseHandler(this);
        grdb=new GroundWaterDataBaseHandler(this);
        damdb = new DamMaintenanceDataBaseHandler(this);
        channeldb=new ChannelDataBaseHandler(this);

        //local storage for session management
        session = new UserSessionManager(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = preferences.edit();
        // Missing keys fall back to an empty string, so a fresh install or a cleared preference
        // file shows a blank header.
        userId=preferences.getString("navuserid", "");
        userName = preferences.getString("navusername", "");
        userEmail = preferences.getString("navuseremail", "");
        // Name and email are shown only when the stored email is non-empty. Otherwise both views
        // get a single space, so the header keeps its height without showing stale text.
        if (!userEmail.equalsIgnoreCase("") && userEmail != null && userName != null &&
                !TextUtils.isEmpty(userEmail)) {
            navName.setText(userName);
            navEmail.setText(userEmail);
        } else {
            navName.setText(" ");
            navEmail.setText(" ");
        }

        // The listed ids are treated as top-level destinations, and the drawer layout is attached
        // so the app bar can use it.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.grwater_profile, R.id.grwater_logout)
                .setDrawerLayout(drawer)
                .build();

        // This local variable is separate from the field, which stays null until a menu item sets
        // it; the add-player screen is the first one shown. On recreation the fragment manager
        // restores the current fragment.
        if (savedInstanceState == null) {
            Fragment fragment = new DamAddPlayer();
            getSupportFragmentManager().beginTransaction().replace(R.id.damframe_container, fragment).commit();
        }

    }

    /**
     * Every path closes the drawer and returns true, so the tapped item always counts as handled.
     * Items other than profile and logout fall through with a null fragment.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        fragment = null;

        if (id == R.id.dam_profile) {
            // An empty count means no dam game is in progress, so the add-player screen opens
            // directly. Any stored value means a game is running, and a confirmation dialog is
            // shown instead.
            addPlayerCount = preferences.getString("damaddplayerscount", "");
            if (addPlayerCount.equalsIgnoreCase("")) {
                fragment = new DamAddPlayer();
            } else {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                //clear the current game progress
                                getApplicationContext();
                                preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                editor = preferences.edit();
                                // Only the dam game's keys are removed; the progress keys of the
                                // other games stay in the file.
                                editor.remove("damaddplayerscount");
                                editor.remove("damroundNumber");
                                editor.commit();
                                // Empties the dam tables but keeps the database file, unlike
                                // logout.
                                damdb.deleteTablesdata();
                                //call the location select activity
                                Intent dashboard = new Intent(DamNavigationActivity.this, DamSelectLocationActivity.class);
                                // NEW_TASK together with CLEAR_TASK drops every activity in the
                                // current task, so pressing back from location select cannot
                                // return here. finish() also ends this activity.
                                dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                dashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                                startActivity(dashboard);
                                finish();
                            }
                        });
                alertDialogBuilder.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.setTitle("Alert");
                alertDialog.setMessage("Game is already started. You want to leave from current page? If you leave the app , data will be loss..");
                alertDialog.show();
            }
        } else if (id == R.id.dam_logout) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setPositiveButton("OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            //clear all stored game data and databases
                            Context applicationContext = getApplicationContext();
                            preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            editor = preferences.edit();
                            editor.remove("addplayerscount");
                            editor.remove("graddplayerscount");
                            editor.remove("damaddplayerscount");
                            editor.remove("channeladdplayerscount");
                            editor.remove("roundNumber");
                            editor.remove("damroundNumber");
                            editor.remove("channelroundNumber");
                            // apply() writes the key removals asynchronously. The following
                            // clear() and commit() then empty the whole default preference file,
                            // including the navuserid, navusername and navuseremail keys read in
                            // onCreate.
                            editor.apply();
                            editor.clear();
                            editor.commit();
                            // Table data is deleted through each handler first, and then the four
                            // database files themselves are removed from the app's storage.
                            db.deleteTablesdata();
                            grdb.deleteTablesdata();
                            damdb.deleteTablesdata();
                            channeldb.deleteTablesdata();
                            applicationContext.deleteDatabase("Kanhari.db");
                            applicationContext.deleteDatabase("groundwater.db");
                            applicationContext.deleteDatabase("dammaintenance.db");
                            applicationContext.deleteDatabase("ChannelIrrigation.db");
                            session.checkSessionExpire(false);
                            // The same task-clearing flags as the leave path make login the only
                            // activity left, so back cannot reopen the game.
                            Intent dashboard = new Intent(DamNavigationActivity.this, LoginActivity.class);
                            dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            dashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                            startActivity(dashboard);
                            finish();
                        }
                    });
            alertDialogBuilder.setNegativeButton("Cancel",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.setTitle("Logout");
            alertDialog.setMessage("Are you sure you want to leave from the app? If you leave the app , data will be loss..");
            alertDialog.show();

        }
        // The fragment is non-null only on the profile path with no game running. In the dialog
        // paths the work happens later in the OK callback, so at this point the fragment is still
        // null and the error log line is written.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.damframe_container, fragment).commit();
            // Marks the chosen item as selected in the drawer, but only when its screen was
            // actually shown.
            item.setChecked(true);
            DrawerLayout drawer = (DrawerLayout) findViewById(R.id.damdrawer_layout);
            drawer.closeDrawer(GravityCompat.START);
        } else {
            Log.e("", "Error to create a fragment");
        }
        // Closes the drawer on every path, including those that only opened a dialog. The extra
        // close in the swap branch has no further effect once the drawer is closed.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.damdrawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    private static final int TIME_DELAY = 2000;
    private static long back_pressed;

    /**
     * Replaces the default back behaviour: back never leaves the activity directly and always asks
     * for confirmation first.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //clear the current game progress
                        getApplicationContext();
                        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = preferences.edit();
                        // Here the dam tables are emptied before the keys are removed, the reverse
                        // of the drawer profile path. Both paths end with the same keys gone and
                        // the same tables empty.
                        damdb.deleteTablesdata();
                        editor.remove("damaddplayerscount");
                        editor.remove("damroundNumber");
                        editor.commit();
                       //call location select activity
                        Intent intent = new Intent(DamNavigationActivity.this, DamSelectLocationActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setTitle("Alert");
        alertDialog.setMessage("Are you sure you want to leave from the app? If you leave, data will be loss.");
        // Turns off dismissal by the back key or an outside touch, so the user must press OK or
        // Cancel. This also stops a second back press from closing the dialog.
        alertDialog.setCancelable(false);
        alertDialog.show();

    }

}
