/*
 * Drawer-based host screen for the ground-water game. It sets up the toolbar, drawer toggle and a
 * NavigationView with row dividers. The header shows a name and email read from default
 * preferences, and GrWaterAddPlayer is placed in the frame container on first creation. The stored
 * "graddplayerscount" marks a game in progress. If it is empty, the profile item reloads
 * GrWaterAddPlayer. Otherwise, a confirmation clears the game keys and ground-water tables and
 * restarts at the location screen. Logout confirms, then wipes all preferences, both handlers'
 * tables and two database files before returning to LoginActivity. Back always asks before
 * leaving.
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
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.UserSessionManager;
import org.velladex.gameapp.database.DataBaseHandler;
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;
import org.velladex.gameapp.fragments.GrWaterAddPlayer;

/**
 * The activity is its own drawer listener, so onNavigationItemSelected handles every drawer tap.
 */
public class GrWaterNavigationActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private AppBarConfiguration mAppBarConfiguration;
    /**
     * The fragment to swap in for the current selection. It stays null when a selection only shows
     * a dialog.
     */
    Fragment fragment = null;
    private String userName;
    private String userEmail;
    private String userId;
    /**
     * Used only as a flag: an empty string means no game has started, and any non-empty value
     * means one has.
     */
    private String addPlayerCount;
    private GroundWaterDataBaseHandler db;
    private DataBaseHandler dbh;
    private UserSessionManager session;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gr_water_navigation);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.grdrawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.grwaternav_view);
        // The cast relies on the menu list being the NavigationView's first child. The decoration
        // draws a vertical divider between menu rows.
        NavigationMenuView menuView = (NavigationMenuView) navigationView.getChildAt(0);
        menuView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        navigationView.setNavigationItemSelectedListener(this);

        View hView = navigationView.getHeaderView(0);

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.grwater_profile, R.id.grwater_logout)
                .setDrawerLayout(drawer)
                .build();
        // There are two handlers. db holds the ground-water tables and is wiped by every exit
        // path; dbh is wiped only on logout.
        db = new GroundWaterDataBaseHandler(GrWaterNavigationActivity.this);
        dbh = new DataBaseHandler(GrWaterNavigationActivity.this);
        session = new UserSessionManager(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = preferences.edit();
        final TextView navUserName = (TextView) hView.findViewById(R.id.grnav_name);
        final TextView navUserEmail = (TextView) hView.findViewById(R.id.grnav_email);
        // Missing keys default to an empty string, which sends the header into the blank branch
        // below.
        userName = preferences.getString("navusername", "");
        userEmail = preferences.getString("navuseremail", "");
        // An empty email blanks both header lines even when a name is stored. Single spaces are
        // used so the text views keep their height.
        if (userEmail.equalsIgnoreCase("") || userEmail == null || userName == null || TextUtils.isEmpty(userEmail)) {
            navUserName.setText(" ");
            navUserEmail.setText(" ");
        } else {
            navUserName.setText(userName);
            navUserEmail.setText(userEmail);
        }
        // The fragment is added only on first creation. After a configuration change the fragment
        // manager restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            GrWaterAddPlayer frag = new GrWaterAddPlayer();
            getSupportFragmentManager().beginTransaction().replace(R.id.grframe_container, frag).commit();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gr_water_navigation, menu);
        return true;
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes to NavigationUI using the two top-level ids. If that does not handle
        // it, the default Up behaviour runs.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The field is reset on every selection, so a fragment from an earlier tap is never
        // committed again.
        fragment = null;
        if (id == R.id.grwater_profile) {
            addPlayerCount = preferences.getString("graddplayerscount", "");
            if (addPlayerCount.equalsIgnoreCase("")) {

                fragment = new GrWaterAddPlayer();
            } else {
                AlertDialog.Builder Builder = new AlertDialog.Builder(this);

                Builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override

                    public void onClick(DialogInterface arg0, int arg1) {

                        // Confirming drops the player count and round keys and empties the
                        // ground-water tables. It then restarts at the location screen with the
                        // task cleared, so back cannot return here.
                        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = preferences.edit();
                        editor.remove("graddplayerscount");
                        editor.remove("roundNumber");
                        editor.commit();
                        db.deleteTablesdata();
                        Intent i = new Intent(GrWaterNavigationActivity.this, GrWaterSelectLocationActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        finish();

                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });

                AlertDialog alert = Builder.create();

                alert.setTitle("Alert");
                // This branch leaves fragment null. After the dialog is shown, the code below only
                // logs and closes the drawer.
                alert.setMessage("Game is already started. You want to leave from current page? If you leave the app , data will be loss..");
                alert.show();
            }
        }
        else if (id == R.id.grwater_logout) {
            // Logout asks for confirmation first; Cancel leaves all data untouched.
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    final Context context = getApplicationContext();

                    preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    editor = preferences.edit();
                    editor.remove("graddplayerscount");
                    editor.remove("addplayerscount");
                    editor.remove("roundNumber");
                    editor.commit();
                    // clear removes every key in the default preferences, including the stored
                    // user details. The commit after the individual removals makes those removals
                    // redundant but harmless.
                    editor.clear();
                    editor.commit();
                    // The tables are emptied through both handlers. The files are then deleted by
                    // name; deleteDatabase returns false rather than throwing when a file does not
                    // exist.
                    db.deleteTablesdata();
                    dbh.deleteTablesdata();
                    // delete the local databases
                    context.deleteDatabase("Kanhari.db");
                    context.deleteDatabase("groundwater.db");
                    // The session call is made only after the local data is gone and before the
                    // screen changes.
                    session.checkSessionExpire(false);
                    // Logout goes to LoginActivity in a cleared task, so none of the game screens
                    // remain behind it.
                    Intent i = new Intent(GrWaterNavigationActivity.this, LoginActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                }
            }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            final AlertDialog dialog = alertDialogBuilder.create();
            dialog.setTitle("Logout");
            dialog.setMessage("Are you sure you want to leave from the app? If you leave the app , data will be loss..");
            dialog.show();
        }
        // Only the profile item with no game in progress reaches this branch. It marks the item as
        // checked and closes the drawer.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.grframe_container, fragment).commit();

            // update selected item, then close the drawer
            item.setChecked(true);
            ((DrawerLayout) findViewById(R.id.grdrawer_layout)).closeDrawer(Gravity.START);
        } else {
            // Reached for logout, for a started game, and for any unhandled id. The log uses an
            // empty tag.
            Log.e("", "Error to create a fragment");
        }
        // The drawer is closed again on every path, so it also closes when a dialog was shown
        // instead of a fragment.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.grdrawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    @Override
    public void onBackPressed() {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

                preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                editor = preferences.edit();
                // Confirming empties the ground-water tables, removes the player count and round
                // keys, and then restarts at the location screen in a cleared task.
                db.deleteTablesdata();
                editor.remove("graddplayerscount");
                editor.remove("roundNumber");
                editor.commit();
                Intent i = new Intent(GrWaterNavigationActivity.this, GrWaterSelectLocationActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        final AlertDialog dialog = alertDialogBuilder.create();
        dialog.setTitle("Alert");
        dialog.setMessage("Are you sure you want to leave from the app? If you leave, data will be loss.");
        // Unlike the logout dialog, this one cannot be dismissed with back or an outside tap, so
        // the user must pick OK or Cancel.
        dialog.setCancelable(false);
        dialog.show();
    }
}
