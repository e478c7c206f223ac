/*
 * Hosts the channel game screens inside a navigation drawer, with the user's name and email from
 * the default SharedPreferences in the header and ChannelAddPlayer placed in the frame container
 * on first creation. A drawer selection either swaps in a fragment or opens a confirmation dialog
 * whose OK button wipes stored game state and restarts at another activity in a fresh task. The
 * preference key channeladdplayerscount acts as the flag that a game has started: while it is
 * empty the profile item reopens ChannelAddPlayer directly, otherwise it asks first. Every leave
 * path removes that key together with channelroundNumber, and back presses always go through a
 * dialog instead of closing the screen.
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
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.UserSessionManager;
import org.velladex.gameapp.database.ChannelDataBaseHandler;
import org.velladex.gameapp.database.DamMaintenanceDataBaseHandler;
import org.velladex.gameapp.database.DataBaseHandler;
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;
import org.velladex.gameapp.fragments.ChannelAddPlayer;

/**
 * Registered as its own drawer listener in onCreate, so onNavigationItemSelected receives every
 * tap on a drawer item.
 */
public class ChannelNavigationActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private String  userId, userName, userEmail;
    private LinearLayout headerLayout;
    /**
     * Both are reassigned inside the dialog handlers, but they always refer to the same default
     * preferences file.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private UserSessionManager session;
    private DataBaseHandler db;
    private GroundWaterDataBaseHandler grdb;
    private ChannelDataBaseHandler channeldb;
    private DamMaintenanceDataBaseHandler damdb;
    private static long back_pressed;
    /**
     * Set by each selection; it stays null when the selection only opens a dialog or matches no
     * case, which skips the fragment swap below.
     */
    Fragment fragment = null;
    private String addPlayerCount;
    private static final int TIME_DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_navigation);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.channeldrawer_layout);
        // syncState after addDrawerListener makes the toolbar icon match whether the drawer is
        // currently open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.channelnav_view);
        // Relies on the NavigationView's first child being the material library's internal menu
        // list, so the divider decoration can draw a line between menu rows.
        NavigationMenuView navigationMenuView = (NavigationMenuView) navigationView.getChildAt(0);
        DividerItemDecoration divider = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        navigationMenuView.addItemDecoration(divider);
        navigationView.setNavigationItemSelectedListener(this);
        View headerView = navigationView.getHeaderView(0);
        TextView headerUserName = headerView.findViewById(R.id.channelnav_name);
        TextView headerEmail = headerView.findViewById(R.id.channelnav_email);
        db = new DataBaseHandler(this);
        grdb = new GroundWaterDataBaseHandler(this);
        damdb = new DamMaintenanceDataBaseHandler(this);
        channeldb=new ChannelDataBaseHandler(this);
        session = new UserSessionManager(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = preferences.edit();
        // A missing key yields the empty default, so first-run users get empty strings here.
        userId = preferences.getString("navuserid", "");
        userName = preferences.getString("navusername", "");
        userEmail = preferences.getString("navuseremail", "");
        // Name and email are shown only when the stored email is non-empty; every other branch
        // puts a single space in both views, so a stored name with an empty email is not
        // displayed.
        if (!userEmail.equalsIgnoreCase("")) {
            if (userEmail != null && userName != null) {
                if (!TextUtils.isEmpty(userEmail)) {
                    headerUserName.setText(userName);
                    headerEmail.setText(userEmail);
                } else {
                    headerUserName.setText(" ");
                    headerEmail.setText(" ");
                }
            } else {
                headerUserName.setText(" ");
                headerEmail.setText(" ");
            }
        } else {
            headerUserName.setText(" ");
            headerEmail.setText(" ");
        }
        // This runs only on first creation. On recreation the fragment manager restores the
        // current fragment.
        if (savedInstanceState == null) {
            ChannelAddPlayer channelAddPlayer=new ChannelAddPlayer();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.channelframe_container,channelAddPlayer).commit();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Cleared first so a fragment created by an earlier selection is not committed again.
        fragment = null;
        switch (item.getItemId()) {
            case R.id.channel_profile: {
                // An empty value means no game is in progress, so ChannelAddPlayer can be shown
                // without losing anything.
                addPlayerCount = preferences.getString("channeladdplayerscount", "");
                if (addPlayerCount.equalsIgnoreCase("")) {
                    fragment = new ChannelAddPlayer();
                } else {
                    // A game is in progress; leaving through this dialog discards it rather than
                    // switching fragments.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            editor = preferences.edit();
                            editor.remove("channeladdplayerscount");
                            editor.remove("channelroundNumber");
                            editor.commit();
                            // Only the channel tables are emptied here; the other game databases
                            // and the login keys stay intact.
                            channeldb.deleteTablesdata();
                            Intent intent = new Intent(ChannelNavigationActivity.this, ChannelSelectLocationActivity.class);
                            // NEW_TASK together with CLEAR_TASK makes
                            // ChannelSelectLocationActivity the root of a fresh task, so back
                            // cannot return to this screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }
                    }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    //Setting the title manually
                    alertDialog.setTitle("Alert");
                    alertDialog.setMessage("Game is already started. You want to leave from current page? If you leave the app , data will be loss..");
                    alertDialog.show();
                }
                break;
            }
            case R.id.channel_logout: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Logout resets every game: the play keys of each game are removed, all four
                // handlers' tables are emptied and their database files deleted before returning
                // to LoginActivity.
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Context ctx = getApplicationContext();
                        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        editor = preferences.edit();
                        editor.remove("addplayerscount");
                        editor.remove("graddplayerscount");
                        editor.remove("damaddplayerscount");
                        editor.remove("channeladdplayerscount");

                        editor.remove("roundNumber");
                        editor.remove("damroundNumber");
                        editor.remove("channelroundNumber");

                        // apply writes the removals, then clear followed by commit empties the
                        // whole default preferences file, including the navuserid, navusername and
                        // navuseremail values read in onCreate.
                        editor.apply();
                        editor.clear();
                        editor.commit();
                        db.deleteTablesdata();
                        grdb.deleteTablesdata();
                        damdb.deleteTablesdata();
                        channeldb.deleteTablesdata();
                        // Deleting the files after emptying the tables removes the databases
                        // entirely; each handler would have to create its file again on next use.
                        ctx.deleteDatabase("Kanhari.db");
                        ctx.deleteDatabase("groundwater.db");
                        ctx.deleteDatabase("dammaintenance.db");
                        ctx.deleteDatabase("ChannelIrrigation.db");
                        session.checkSessionExpire(false);
                        Intent intent = new Intent(ChannelNavigationActivity.this, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog = builder.create();
                //Setting the title manually
                alertDialog.setTitle("Logout");
                alertDialog.setMessage("Are you sure you want to leave from the app? If you leave the app , data will be loss..");
                alertDialog.show();

                break;
            }

        }
        // Only the profile path with no game in progress reaches this branch, because every other
        // case leaves fragment null.
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.channelframe_container, fragment).commit();
            item.setChecked(true);
            DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.channeldrawer_layout);
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            // Also logged for logout and for the started-game dialog, since both leave fragment
            // null on purpose.
            Log.e("", "Error to create a fragment");
        }
        // Closes the drawer for every selection, including those that only opened a dialog.
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.channeldrawer_layout);
        drawerLayout.closeDrawer(Gravity.START);

        // Returning true marks the item as handled.
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the only way out through back is the OK button,
        // which restarts ChannelSelectLocationActivity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                editor = preferences.edit();
                channeldb.deleteTablesdata();
                editor.remove("channeladdplayerscount");
                editor.remove("channelroundNumber");
                // Unlike the drawer's leave path, this also removes viewg1Decision and
                // viewg2Decision.
                editor.remove("viewg1Decision");
                editor.remove("viewg2Decision");
                editor.apply();
                Intent intent = new Intent(ChannelNavigationActivity.this, ChannelSelectLocationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        //Setting the title manually
        alertDialog.setTitle("Alert");
        alertDialog.setMessage("Are you sure you want to leave from the app? If you leave, data will be loss.");
        // Non-cancelable means a back press or outside tap cannot dismiss it; the user must pick
        // OK or Cancel.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


}
