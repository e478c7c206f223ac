/*
 * Hosts the signed-in screens behind a navigation drawer: a Profile fragment is shown first, and
 * drawer items swap Profile or GameWebviewFragment into frame_container. The header shows the name
 * and email that LoginActivity stored in default shared preferences. A non-empty "addplayerscount"
 * preference marks a game in progress. While it is set, choosing either screen asks before
 * discarding the game; on OK the game keys and DataBaseHandler tables are cleared and
 * SelectLocationActivity starts as a new task. Back always asks a similar question, and logout
 * clears all preferences, both database handlers' tables and files, and the session before
 * returning to LoginActivity.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.UserSessionManager;
import org.velladex.gameapp.database.DataBaseHandler;
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;
import org.velladex.gameapp.fragments.GameWebviewFragment;
import org.velladex.gameapp.fragments.Profile;

public class NavigationActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /*Fragment object that holds the opened fragment*/
    Fragment fragment = null;

    /**
     * Its tables are wiped when back is confirmed, when a running game is left, and on logout.
     */
    private DataBaseHandler db;
    private UserSessionManager session;

    /**
     * Second database handler, cleared only on logout.
     */
    private GroundWaterDataBaseHandler grdb;

    private String userId,userName,userEmail;


    private LinearLayout headerLayout;
    int mPaddingSeparator;
    /**
     * Reassigned inside the dialog callbacks to the default preferences of the application
     * context.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private static final int TIME_DELAY = 2000;
    private static long back_pressed;

    /**
     * Reread from preferences at each drawer selection rather than cached from onCreate.
     */
    private String addPlayerCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);

        // Takes the first child of the navigation view as its menu list (the cast requires a
        // NavigationMenuView) and adds a vertical divider between items.
        NavigationMenuView ncv = (NavigationMenuView) navigationView.getChildAt(0);
        ncv.addItemDecoration(new DividerItemDecoration(NavigationActivity.this,
                DividerItemDecoration.VERTICAL));




        navigationView.setNavigationItemSelectedListener(this);
        View hView =  navigationView.getHeaderView(0);

        // This local shadows the field, so the field fragment stays null until a drawer item
        // assigns it. It runs only on first creation; on recreation the fragment manager restores
        // the current fragment.
        if (savedInstanceState == null) {
            Profile fragment = new Profile();
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
        }

        TextView nav_name = (TextView)hView.findViewById(R.id.nav_name);
        TextView nav_email = (TextView)hView.findViewById(R.id.nav_email);



        db = new DataBaseHandler(NavigationActivity.this);
        grdb = new GroundWaterDataBaseHandler(NavigationActivity.this);

        session = new UserSessionManager(NavigationActivity.this);

        // Default shared preferences are per package, so these are the same values LoginActivity
        // wrote through its own context.
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = preferences.edit();
        // Empty-string defaults mean a missing key yields "" rather than null.
        userId = preferences.getString("navuserid","");
        userName = preferences.getString("navusername","");
        userEmail = preferences.getString("navuseremail", "");


        // An empty stored email blanks both header lines, even when a name was stored.
        if((userEmail.equalsIgnoreCase("")) || (userEmail==null) || (userName==null) || (TextUtils.isEmpty(userEmail))){


            nav_name.setText(" ");
            nav_email.setText(" ");

        }else {


            nav_name.setText(userName);
            nav_email.setText(userEmail);

        }



        headerLayout = (LinearLayout)hView.findViewById(R.id.headerLayout);

    }

    @Override
    public void onBackPressed()
    {
        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Back never reaches super.onBackPressed: every press opens this dialog, including while
        // the drawer is open.
        AlertDialog.Builder alert = new AlertDialog.Builder(NavigationActivity.this);
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id)
            {


                getApplicationContext();
                preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

                editor = preferences.edit();
                // Wipes DataBaseHandler tables and the round keys but keeps the nav* login data,
                // so the user stays signed in at SelectLocationActivity.
                db.deleteTablesdata();

                editor.remove("addplayerscount");
                editor.remove("roundNumber");
                editor.remove("viewg1Decision");
                editor.remove("viewg2Decision");
                // apply writes in the background; the in-memory preferences already lack these
                // keys when the next activity reads them.
                editor.apply();
                Intent log = new Intent(NavigationActivity.this,SelectLocationActivity.class);
                // Together the three flags make SelectLocationActivity the root of a cleared task;
                // finish() then ends this activity.
                log.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                log.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                log.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(log);
                finish();
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id)
            {
                dialog.cancel();

            }
        })
        ;
        AlertDialog alertt = alert.create();
        alertt.setTitle("Alert");
        alertt.setMessage("Are you sure you want to leave from the app? If you leave, data will be loss.");
        // Not cancelable, so only OK or Cancel closes it. The in-game dialogs below omit this, and
        // dismissing them has the same effect as Cancel.
        alertt.setCancelable(false);
        alertt.show();

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.navigation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Reset on each selection so that a branch which only shows a dialog leaves it null and
        // nothing is swapped in.
        fragment = null;

        if (id == R.id.nav_webview) {

            // For example, "" opens the web view fragment at once, while any stored count such as
            // "4" shows the leave-game dialog instead.
            addPlayerCount = preferences.getString("addplayerscount","");
            if(addPlayerCount.equalsIgnoreCase("")){
                fragment = new GameWebviewFragment();
            }else{
                AlertDialog.Builder alert = new AlertDialog.Builder(NavigationActivity.this);
                alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        getApplicationContext();
                        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

                        editor = preferences.edit();

                        // commit writes the removals synchronously before the tables are wiped and
                        // the next activity starts.
                        editor.remove("addplayerscount");
                        editor.remove("roundNumber");
                        editor.commit();
                        db.deleteTablesdata();
                        Intent log = new Intent(NavigationActivity.this,SelectLocationActivity.class);
                        log.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        log.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        log.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(log);
                        finish();
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();

                    }
                })
                ;
                AlertDialog alertt = alert.create();
                alertt.setTitle("Alert");
                // Neither choice opens GameWebviewFragment: OK leaves for SelectLocationActivity
                // and Cancel keeps the current screen.
                alertt.setMessage("Game is already started. You want to leave from current page? If you leave the app , data will be loss..");
                alertt.show();
            }

        } else if (id == R.id.nav_profile) {
            // Same game-in-progress guard as the web view branch.
            addPlayerCount = preferences.getString("addplayerscount","");
            if(addPlayerCount.equalsIgnoreCase("")){
                fragment = new Profile();
            }else{
                AlertDialog.Builder alert = new AlertDialog.Builder(NavigationActivity.this);
                alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        getApplicationContext();
                        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

                        editor = preferences.edit();

                        editor.remove("addplayerscount");
                        editor.remove("roundNumber");
                        editor.commit();
                        db.deleteTablesdata();
                        Intent log = new Intent(NavigationActivity.this,SelectLocationActivity.class);
                        log.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        log.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        log.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(log);
                        finish();
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();

                    }
                })
                ;
                AlertDialog alertt = alert.create();
                alertt.setTitle("Alert");
                alertt.setMessage("Game is already started. You want to leave from current page? If you leave the app , data will be loss..");
                alertt.show();
            }

        } else if (id == R.id.nav_logout) {
            // Logout always asks for confirmation, whether or not a game is running.
            AlertDialog.Builder alert = new AlertDialog.Builder(NavigationActivity.this);
            alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {


                    final Context context = getApplicationContext();

                    preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

                    editor = preferences.edit();

                    // The specific removals are followed by clear, so every key in the default
                    // preferences is gone, including the nav* login data and "langselection".
                    editor.remove("addplayerscount");
                    editor.remove("graddplayerscount");
                    editor.remove("roundNumber");
                    editor.commit();
                    editor.clear();
                    editor.commit();

                    // Empties the tables through both handlers, then deletes two database files by
                    // name.
                    db.deleteTablesdata();
                    grdb.deleteTablesdata();

                    context.deleteDatabase("Kanhari.db");
                    context.deleteDatabase("groundwater.db");
                    // Passes false here, whereas LoginActivity passes true before each login
                    // request.
                    session.checkSessionExpire(false);
                    // LoginActivity becomes the root of a new task, so back cannot return here
                    // after logout.
                    Intent log = new Intent(NavigationActivity.this,LoginActivity.class);
                    log.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    log.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    log.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(log);
                    finish();
                }
            }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int id) {
                    dialog.cancel();

                }
            })
            ;
            AlertDialog alertt = alert.create();
            alertt.setTitle("Logout");
            alertt.setMessage("Are you sure you want to leave from the app? If you leave the app , data will be loss..");
            alertt.show();
        }

        // Only a non-null fragment replaces the content and checks the item. For logout and for
        // guarded items, the current screen and the checked item stay as they were.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
            item.setChecked(true);
            DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
        } else {
            Log.e("", "Error to create a fragment");
        }

        // Closes the drawer on every path, including when a dialog was shown instead.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true reports the selection as handled.
        return true;
    }
}
