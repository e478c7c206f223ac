/*
 * Reads the rows returned by db.getAllData for thirteen local tables, packs them into one JSON
 * payload and uploads it to the server when the device is online. Local game data is cleared only
 * after the server reports success. onCreate builds the shared final_obj once, table by table,
 * then picks the screen: a non-cancelable sync prompt when there is data, or a start-another-game
 * button when there is none or the device is offline. syncclick reads that same final_obj and
 * posts it with Volley. On status "1" it wipes the tables and four game preference keys and moves
 * to location selection; on a network error it reveals the sync button for a retry.
 */
package org.velladex.gameapp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.ServiceUrls;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.common.TransparentProgressDialog;
import org.velladex.gameapp.database.DataBaseHandler;

/**
 * All work happens in onCreate and in the listeners it installs. final_obj is the one piece of
 * state that ties the payload built at creation to the upload in syncclick, so a table that must
 * be uploaded has to be read in onCreate, because syncclick never reads the database itself.
 */
public class SyncActivity extends AppCompatActivity {

    /**
     * Connectivity text from NetworkUtil. Only "Connected to Network", compared
     * case-insensitively, counts as online. It is set at creation and set again on each syncclick,
     * so the check in syncclick reflects the moment of the tap, not the moment the screen opened.
     */
    private String netstatus;
    /**
     * Local database helper. It supplies every cursor read in onCreate, and its deleteTablesdata
     * call empties the local data once the server has accepted the upload.
     */
    private DataBaseHandler db;
    private Button syncbtn, conbtn, startAnthrGameBtn;
    /**
     * Upload payload keyed by table name, each value an array of row objects. It is assigned only
     * on the online path of onCreate and is never rebuilt. A retry from syncclick therefore
     * resends the same snapshot, and a table with no rows gets no key, so length() counts
     * non-empty tables.
     */
    JSONObject final_obj;
    TextView completedsynctext;

    /**
     * Default shared preferences plus one editor kept for the activity's life. After a successful
     * sync the editor removes the per-game keys and commits.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    private String userId;

    private Handler handler;

    /**
     * Loading overlay shown while the upload is in flight. The success listener and the error
     * listener each dismiss it, so it does not outlive the request.
     */
    private TransparentProgressDialog pd;
    /**
     * Dismisses the overlay only when it is showing, so running it after a listener has already
     * dismissed it calls nothing.
     */
    private Runnable dismissTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which is why these window calls
        // sit above the layout inflation. Together they give the screen no title bar and a
        // fullscreen window.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_sync);

        // Connectivity is sampled once here, and this single value picks between the upload path
        // and the offline path below.
        netstatus = NetworkUtil.getConnectivityStatusString(SyncActivity.this);
        db = new DataBaseHandler(this);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();

        handler = new Handler();
        pd = new TransparentProgressDialog(this, R.drawable.loading);
        dismissTask = new Runnable() {
            @Override
            public void run() {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
        };

        // An empty string is the fallback when no id was stored under navuserid.
        userId = preferences.getString("navuserid", "");

        syncbtn = findViewById(R.id.frontsyncGame);
        startAnthrGameBtn = findViewById(R.id.frontstartGame);

        // Both branches below hide this button at first. It becomes visible again only from the
        // request's error listener, which installs an equivalent handler.
        syncbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                syncclick();
            }
        });

        // Online path: build the whole payload from the local tables, then either prompt for sync
        // or offer a new game. Both buttons stay hidden while the payload is assembled, so neither
        // can be tapped mid-build.
        if (netstatus.equalsIgnoreCase("Connected to Network")) {
            syncbtn.setVisibility(View.GONE);
            startAnthrGameBtn.setVisibility(View.GONE);

            // Starts empty. Each table block adds its key only when its cursor has a first row, so
            // an all-empty database leaves this at length 0.
            final_obj = new JSONObject();

            // Every table block below follows one pattern. It moves to the first row and turns
            // each row into a JSONObject whose keys equal the column names read. It collects those
            // objects in an array, then puts the array under the table's own name.
            Cursor cursor1 = db.getAllData("community");
            JSONArray array_communitytable = new JSONArray();

            try {
                // moveToFirst returns false on an empty cursor, so zero rows means the do-while
                // never runs and the table key is never written.
                if (cursor1.moveToFirst()) {

                    do {

                        // Every value is read with getString, so numeric columns travel as text. A
                        // SQL NULL comes back as null, and org.json's put with a null value
                        // removes the mapping, so that column is simply absent from the row's
                        // object.
                        String community_id = cursor1.getString(cursor1.getColumnIndex("community_id"));
                        String facilitator_id = cursor1.getString(cursor1.getColumnIndex("facilitator_id"));
                        String community_name = cursor1.getString(cursor1.getColumnIndex("community_name"));
                        String community_member = cursor1.getString(cursor1.getColumnIndex("community_member"));
                        String state = cursor1.getString(cursor1.getColumnIndex("state"));
                        String district = cursor1.getString(cursor1.getColumnIndex("district"));
                        String block = cursor1.getString(cursor1.getColumnIndex("block"));
                        String village = cursor1.getString(cursor1.getColumnIndex("village"));
                        String exchange = cursor1.getString(cursor1.getColumnIndex("exchange"));
                        String terms_condition = cursor1.getString(cursor1.getColumnIndex("terms_condition"));
                        String reg_date = cursor1.getString(cursor1.getColumnIndex("reg_date"));
                        String ip_address = cursor1.getString(cursor1.getColumnIndex("ip_address"));
                        String status = cursor1.getString(cursor1.getColumnIndex("status"));

                        // A fresh object per row, so rows never share or overwrite each other's
                        // fields.
                        JSONObject object1 = new JSONObject();

                        object1.put("community_id", community_id);
                        object1.put("facilitator_id", facilitator_id);
                        object1.put("community_name", community_name);
                        object1.put("community_member", community_member);
                        object1.put("state", state);
                        object1.put("district", district);
                        object1.put("block", block);
                        object1.put("village", village);
                        object1.put("exchange", exchange);
                        object1.put("terms_condition", terms_condition);
                        object1.put("reg_date", reg_date);
                        object1.put("ip_address", ip_address);
                        object1.put("status", status);

                        // Rows are appended in cursor order, so the array order matches the order
                        // getAllData returned.
                        array_communitytable.put(object1);

                    } while (cursor1.moveToNext());

                    // The key is written after the loop, once the array holds every row. For
                    // example, three community rows give "community": [ {...}, {...}, {...} ].
                    final_obj.put("community", array_communitytable);
                }

            } catch (JSONException e) {
                // A JSONException is only logged. It ends this table's block early, possibly
                // without its key, and the tables after it are still read.
                e.printStackTrace();
            }


            // Player rows, twenty columns each. This is the widest object in the payload, carrying
            // identity, role and the game-specific fields under their column names.
            Cursor cursor2 = db.getAllData("player");
            JSONArray array_playertable = new JSONArray();

            try {
                if (cursor2.moveToFirst()) {

                    do {

                        String player_id = cursor2.getString(cursor2.getColumnIndex("player_id"));
                        String community_id = cursor2.getString(cursor2.getColumnIndex("community_id"));
                        String facilitator_id = cursor2.getString(cursor2.getColumnIndex("facilitator_id"));
                        String first_name = cursor2.getString(cursor2.getColumnIndex("first_name"));
                        String last_name = cursor2.getString(cursor2.getColumnIndex("last_name"));
                        String age = cursor2.getString(cursor2.getColumnIndex("age"));
                        String sex = cursor2.getString(cursor2.getColumnIndex("sex"));
                        String highest_education = cursor2.getString(cursor2.getColumnIndex("highest_education"));
                        String role = cursor2.getString(cursor2.getColumnIndex("role"));
                        String role_name = cursor2.getString(cursor2.getColumnIndex("role_name"));
                        String voluntary = cursor2.getString(cursor2.getColumnIndex("voluntary"));
                        String labor = cursor2.getString(cursor2.getColumnIndex("labor"));
                        String money = cursor2.getString(cursor2.getColumnIndex("money"));
                        String water_for_irrigation = cursor2.getString(cursor2.getColumnIndex("water_for_irrigation"));
                        String land_between_your_and_dam = cursor2.getString(cursor2.getColumnIndex("land_between_your_and_dam"));
                        // The variable is spelled operatd_land, but it reads the operated_land
                        // column and is written back under that column name below.
                        String operatd_land = cursor2.getString(cursor2.getColumnIndex("operated_land"));
                        String data_permission = cursor2.getString(cursor2.getColumnIndex("data_permission"));
                        String reg_date = cursor2.getString(cursor2.getColumnIndex("reg_date"));
                        String ip_address = cursor2.getString(cursor2.getColumnIndex("ip_address"));
                        // The player_status column is held in member_status and sent under
                        // player_status, so the key still matches the schema.
                        String member_status = cursor2.getString(cursor2.getColumnIndex("player_status"));

                        JSONObject object2 = new JSONObject();

                        object2.put("player_id", player_id);
                        object2.put("community_id", community_id);
                        object2.put("facilitator_id", facilitator_id);
                        object2.put("first_name", first_name);
                        object2.put("last_name", last_name);
                        object2.put("age", age);
                        object2.put("sex", sex);
                        object2.put("highest_education", highest_education);
                        object2.put("role", role);
                        object2.put("role_name", role_name);
                        object2.put("voluntary", voluntary);
                        object2.put("labor", labor);
                        object2.put("money", money);
                        object2.put("water_for_irrigation", water_for_irrigation);
                        object2.put("land_between_your_and_dam", land_between_your_and_dam);
                        object2.put("operated_land", operatd_land);
                        object2.put("data_permission", data_permission);
                        object2.put("reg_date", reg_date);
                        object2.put("ip_address", ip_address);
                        object2.put("player_status", member_status);


                        array_playertable.put(object2);

                    } while (cursor2.moveToNext());

                    // Added only when at least one player row exists. An empty player table leaves
                    // no "player" key rather than an empty array.
                    final_obj.put("player", array_playertable);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Group rows, eight columns each, sent under community_group. The same empty-table
            // rule applies: no rows, no key.
            Cursor cursor3 = db.getAllData("community_group");
            JSONArray array_community_group = new JSONArray();

            try {
                if (cursor3.moveToFirst()) {

                    do {

                        String group_id = cursor3.getString(cursor3.getColumnIndex("group_id"));
                        String community_id = cursor3.getString(cursor3.getColumnIndex("community_id"));
                        String group_creator = cursor3.getString(cursor3.getColumnIndex("group_creator"));
                        String group_name = cursor3.getString(cursor3.getColumnIndex("group_name"));
                        String group_type = cursor3.getString(cursor3.getColumnIndex("group_type"));
                        String reg_date = cursor3.getString(cursor3.getColumnIndex("reg_date"));
                        String ip_address = cursor3.getString(cursor3.getColumnIndex("ip_address"));
                        String group_status = cursor3.getString(cursor3.getColumnIndex("group_status"));

                        JSONObject object3 = new JSONObject();

                        object3.put("group_id", group_id);
                        object3.put("community_id", community_id);
                        object3.put("group_creator", group_creator);
                        object3.put("group_name", group_name);
                        object3.put("group_type", group_type);
                        object3.put("reg_date", reg_date);
                        object3.put("ip_address", ip_address);
                        object3.put("group_status", group_status);


                        array_community_group.put(object3);

                    } while (cursor3.moveToNext());

                    final_obj.put("community_group", array_community_group);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Membership rows tying a player_id to a communitygroup_id within a community_id, sent
            // under group_user.
            Cursor cursor4 = db.getAllData("group_user");
            JSONArray array_group_user = new JSONArray();

            try {
                if (cursor4.moveToFirst()) {

                    do {

                        String groupuser_id = cursor4.getString(cursor4.getColumnIndex("groupuser_id"));
                        String community_id = cursor4.getString(cursor4.getColumnIndex("community_id"));
                        String communitygroup_id = cursor4.getString(cursor4.getColumnIndex("communitygroup_id"));
                        String player_id = cursor4.getString(cursor4.getColumnIndex("player_id"));
                        String reg_date = cursor4.getString(cursor4.getColumnIndex("reg_date"));
                        String ip_address = cursor4.getString(cursor4.getColumnIndex("ip_address"));
                        String groupuser_status = cursor4.getString(cursor4.getColumnIndex("groupuser_status"));

                        JSONObject object4 = new JSONObject();

                        object4.put("groupuser_id", groupuser_id);
                        object4.put("community_id", community_id);
                        object4.put("communitygroup_id", communitygroup_id);
                        object4.put("player_id", player_id);
                        object4.put("reg_date", reg_date);
                        object4.put("ip_address", ip_address);
                        object4.put("groupuser_status", groupuser_status);


                        array_group_user.put(object4);

                    } while (cursor4.moveToNext());

                    final_obj.put("group_user", array_group_user);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Amount rows identified by player, position, community, facilitator, group and
            // roundnumber, with both a game_status and an amount_status column, sent under
            // player_amount.
            Cursor cursor5 = db.getAllData("player_amount");
            JSONArray array_player_amount = new JSONArray();

            try {
                if (cursor5.moveToFirst()) {

                    do {

                        String amount_id = cursor5.getString(cursor5.getColumnIndex("amount_id"));
                        String player_id = cursor5.getString(cursor5.getColumnIndex("player_id"));
                        String player_position = cursor5.getString(cursor5.getColumnIndex("player_position"));
                        String community_id = cursor5.getString(cursor5.getColumnIndex("community_id"));
                        String facilitator_id = cursor5.getString(cursor5.getColumnIndex("facilitator_id"));
                        String community_group_id = cursor5.getString(cursor5.getColumnIndex("community_group_id"));
                        String roundnumber = cursor5.getString(cursor5.getColumnIndex("roundnumber"));
                        String player_amount = cursor5.getString(cursor5.getColumnIndex("player_amount"));
                        String reg_date = cursor5.getString(cursor5.getColumnIndex("reg_date"));
                        String ip_address = cursor5.getString(cursor5.getColumnIndex("ip_address"));
                        String game_status = cursor5.getString(cursor5.getColumnIndex("game_status"));
                        String amount_status = cursor5.getString(cursor5.getColumnIndex("amount_status"));

                        JSONObject object5 = new JSONObject();

                        object5.put("amount_id", amount_id);
                        object5.put("player_id", player_id);
                        object5.put("player_position", player_position);
                        object5.put("community_id", community_id);
                        object5.put("facilitator_id", facilitator_id);
                        object5.put("community_group_id", community_group_id);
                        object5.put("roundnumber", roundnumber);
                        object5.put("player_amount", player_amount);
                        object5.put("reg_date", reg_date);
                        object5.put("ip_address", ip_address);
                        object5.put("game_status", game_status);
                        object5.put("amount_status", amount_status);


                        array_player_amount.put(object5);

                    } while (cursor5.moveToNext());

                    final_obj.put("player_amount", array_player_amount);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Crop rows carrying round, player, position, crop, requested and given irrigation and
            // dam earning, sent under player_crop.
            Cursor cursor6 = db.getAllData("player_crop");

            JSONArray array_player_crop = new JSONArray();

            try {
                if (cursor6.moveToFirst()) {

                    do {

                        String crop_id = cursor6.getString(cursor6.getColumnIndex("crop_id"));
                        String community_id = cursor6.getString(cursor6.getColumnIndex("community_id"));
                        String facilitator_id = cursor6.getString(cursor6.getColumnIndex("facilitator_id"));
                        String community_group_id = cursor6.getString(cursor6.getColumnIndex("community_group_id"));
                        String roundnumber = cursor6.getString(cursor6.getColumnIndex("roundnumber"));
                        String player_id = cursor6.getString(cursor6.getColumnIndex("player_id"));
                        String player_position = cursor6.getString(cursor6.getColumnIndex("player_position"));
                        String player_crop = cursor6.getString(cursor6.getColumnIndex("player_crop"));
                        String req_irrigation = cursor6.getString(cursor6.getColumnIndex("req_irrigation"));
                        String giv_irrigation = cursor6.getString(cursor6.getColumnIndex("giv_irrigation"));
                        String dam_earning = cursor6.getString(cursor6.getColumnIndex("dam_earning"));
                        String reg_date = cursor6.getString(cursor6.getColumnIndex("reg_date"));
                        String ip_address = cursor6.getString(cursor6.getColumnIndex("ip_address"));
                        String game_status = cursor6.getString(cursor6.getColumnIndex("game_status"));
                        String crop_status = cursor6.getString(cursor6.getColumnIndex("crop_status"));

                        JSONObject object6 = new JSONObject();

                        object6.put("crop_id", crop_id);
                        object6.put("community_id", community_id);
                        object6.put("facilitator_id", facilitator_id);
                        object6.put("community_group_id", community_group_id);
                        object6.put("roundnumber", roundnumber);
                        object6.put("player_id", player_id);
                        object6.put("player_position", player_position);
                        object6.put("player_crop", player_crop);
                        object6.put("req_irrigation", req_irrigation);
                        object6.put("giv_irrigation", giv_irrigation);
                        object6.put("dam_earning", dam_earning);
                        object6.put("reg_date", reg_date);
                        object6.put("ip_address", ip_address);
                        object6.put("game_status", game_status);
                        object6.put("crop_status", crop_status);


                        array_player_crop.put(object6);

                    } while (cursor6.moveToNext());

                    final_obj.put("player_crop", array_player_crop);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Comment rows. The comment_status column is read into a variable named status and
            // sent back under comment_status.
            Cursor cursor9 = db.getAllData("comment");
            JSONArray array_comment = new JSONArray();

            try {
                if (cursor9.moveToFirst()) {

                    do {

                        String comment_id = cursor9.getString(cursor9.getColumnIndex("comment_id"));
                        String community_id = cursor9.getString(cursor9.getColumnIndex("community_id"));
                        String facilitator_id = cursor9.getString(cursor9.getColumnIndex("facilitator_id"));
                        String roundnumber = cursor9.getString(cursor9.getColumnIndex("roundnumber"));
                        String comment = cursor9.getString(cursor9.getColumnIndex("comment"));
                        String reg_date = cursor9.getString(cursor9.getColumnIndex("reg_date"));
                        String ip_address = cursor9.getString(cursor9.getColumnIndex("ip_address"));
                        String game_status = cursor9.getString(cursor9.getColumnIndex("game_status"));
                        // The local variable is named status, but the column and the outgoing key
                        // are both comment_status.
                        String status = cursor9.getString(cursor9.getColumnIndex("comment_status"));

                        JSONObject object9 = new JSONObject();

                        object9.put("comment_id", comment_id);
                        object9.put("community_id", community_id);
                        object9.put("facilitator_id", facilitator_id);
                        object9.put("roundnumber", roundnumber);
                        object9.put("comment", comment);
                        object9.put("reg_date", reg_date);
                        object9.put("ip_address", ip_address);
                        object9.put("game_status", game_status);
                        object9.put("comment_status", status);

                        array_comment.put(object9);

                    } while (cursor9.moveToNext());

                    final_obj.put("comment", array_comment);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Answer rows. Unlike comment, this table's status column really is named status, and
            // it is sent under that key.
            Cursor cursor10 = db.getAllData("answer");
            JSONArray array_answer = new JSONArray();

            try {
                if (cursor10.moveToFirst()) {

                    do {

                        String que_ans_id = cursor10.getString(cursor10.getColumnIndex("que_ans_id"));
                        String roundnumber = cursor10.getString(cursor10.getColumnIndex("roundnumber"));
                        String facilitator_id = cursor10.getString(cursor10.getColumnIndex("facilitator_id"));
                        String community_id = cursor10.getString(cursor10.getColumnIndex("community_id"));
                        String question_id = cursor10.getString(cursor10.getColumnIndex("question_id"));
                        String answer = cursor10.getString(cursor10.getColumnIndex("answer"));
                        String reg_date = cursor10.getString(cursor10.getColumnIndex("reg_date"));
                        String ip_address = cursor10.getString(cursor10.getColumnIndex("ip_address"));
                        String game_status = cursor10.getString(cursor10.getColumnIndex("game_status"));
                        String status = cursor10.getString(cursor10.getColumnIndex("status"));

                        JSONObject object10 = new JSONObject();

                        object10.put("que_ans_id", que_ans_id);
                        object10.put("roundnumber", roundnumber);
                        object10.put("facilitator_id", facilitator_id);
                        object10.put("community_id", community_id);
                        object10.put("question_id", question_id);
                        object10.put("answer", answer);
                        object10.put("reg_date", reg_date);
                        object10.put("ip_address", ip_address);
                        object10.put("game_status", game_status);
                        object10.put("status", status);


                        array_answer.put(object10);
                    } while (cursor10.moveToNext());

                    // As with the other tables, the key appears only when the answer table had at
                    // least one row.
                    final_obj.put("answer", array_answer);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Data for Community Game Variation table

            Cursor cursor11 = db.getAllData("community_game_variation");
            // Rows from the community_game_variation cursor opened just above. This table has
            // created_by and created_date in place of the reg_date column most earlier tables
            // share, and those names are kept as keys.
            JSONArray array_community_game_variation = new JSONArray();

            try {

                if (cursor11.moveToFirst()) {
                    do {
                        String community_variation_id = cursor11.getString(cursor11.getColumnIndex("community_variation_id"));
                        String community_id = cursor11.getString(cursor11.getColumnIndex("community_id"));
                        String variation_id = cursor11.getString(cursor11.getColumnIndex("variation_id"));
                        String created_by = cursor11.getString(cursor11.getColumnIndex("created_by"));
                        String created_date = cursor11.getString(cursor11.getColumnIndex("created_date"));
                        String ip_address = cursor11.getString(cursor11.getColumnIndex("ip_address"));
                        String cv_status = cursor11.getString(cursor11.getColumnIndex("cv_status"));

                        JSONObject object11 = new JSONObject();

                        object11.put("community_variation_id", community_variation_id);
                        object11.put("community_id", community_id);
                        object11.put("variation_id", variation_id);
                        object11.put("created_by", created_by);
                        object11.put("created_date", created_date);
                        object11.put("ip_address", ip_address);
                        object11.put("cv_status", cv_status);

                        array_community_game_variation.put(object11);

                    } while (cursor11.moveToNext());

                    final_obj.put("community_game_variation", array_community_game_variation);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // player investment table

            Cursor cursor12 = db.getAllData("player_investment");
            // Investment rows keyed by variation, player, position, group and round, with the
            // player's choice and amount, sent under player_investment.
            JSONArray array_player_investment = new JSONArray();
            try {

                if (cursor12.moveToFirst()) {

                    do {
                        String investment_id = cursor12.getString(cursor12.getColumnIndex("investment_id"));
                        String variation_id = cursor12.getString(cursor12.getColumnIndex("variation_id"));
                        String player_id = cursor12.getString(cursor12.getColumnIndex("player_id"));
                        String player_position = cursor12.getString(cursor12.getColumnIndex("player_position"));
                        String community_id = cursor12.getString(cursor12.getColumnIndex("community_id"));
                        String facilitator_id = cursor12.getString(cursor12.getColumnIndex("facilitator_id"));
                        String community_group_id = cursor12.getString(cursor12.getColumnIndex("community_group_id"));
                        String roundnumber = cursor12.getString(cursor12.getColumnIndex("roundnumber"));
                        String player_choice = cursor12.getString(cursor12.getColumnIndex("player_choice"));
                        String investment_amount = cursor12.getString(cursor12.getColumnIndex("investment_amount"));
                        String investment_date = cursor12.getString(cursor12.getColumnIndex("investment_date"));
                        String ip_address = cursor12.getString(cursor12.getColumnIndex("ip_address"));
                        String investment_status = cursor12.getString(cursor12.getColumnIndex("investment_status"));

                        JSONObject object12 = new JSONObject();

                        object12.put("investment_id", investment_id);
                        object12.put("variation_id", variation_id);
                        object12.put("player_id", player_id);
                        object12.put("player_position", player_position);
                        object12.put("community_id", community_id);
                        object12.put("facilitator_id", facilitator_id);
                        object12.put("community_group_id", community_group_id);
                        object12.put("roundnumber", roundnumber);
                        object12.put("player_choice", player_choice);
                        object12.put("investment_amount", investment_amount);
                        object12.put("investment_date", investment_date);
                        object12.put("ip_address", ip_address);
                        object12.put("investment_status", investment_status);

                        array_player_investment.put(object12);

                    } while (cursor12.moveToNext());

                    final_obj.put("player_investment", array_player_investment);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // new development table

            Cursor cursor13 = db.getAllData("new_development");
            // Development rows have no player_id or player_position. They carry variation,
            // community, facilitator, group and round with a development_choice, sent under
            // new_development.
            JSONArray array_new_development = new JSONArray();
            try {

                if (cursor13.moveToFirst()) {

                    do {

                        String development_id = cursor13.getString(cursor13.getColumnIndex("development_id"));
                        String variation_id = cursor13.getString(cursor13.getColumnIndex("variation_id"));
                        String community_id = cursor13.getString(cursor13.getColumnIndex("community_id"));
                        String facilitator_id = cursor13.getString(cursor13.getColumnIndex("facilitator_id"));
                        String community_group_id = cursor13.getString(cursor13.getColumnIndex("community_group_id"));
                        String roundnumber = cursor13.getString(cursor13.getColumnIndex("roundnumber"));
                        String development_choice = cursor13.getString(cursor13.getColumnIndex("development_choice"));
                        String development_date = cursor13.getString(cursor13.getColumnIndex("development_date"));
                        String ip_address = cursor13.getString(cursor13.getColumnIndex("ip_address"));
                        String development_status = cursor13.getString(cursor13.getColumnIndex("development_status"));

                        JSONObject object13 = new JSONObject();

                        object13.put("development_id", development_id);
                        object13.put("variation_id", variation_id);
                        object13.put("community_id", community_id);
                        object13.put("facilitator_id", facilitator_id);
                        object13.put("community_group_id", community_group_id);
                        object13.put("roundnumber", roundnumber);
                        object13.put("development_choice", development_choice);
                        object13.put("development_date", development_date);
                        object13.put("ip_address", ip_address);
                        object13.put("development_status", development_status);

                        array_new_development.put(object13);

                    } while (cursor13.moveToNext());

                    final_obj.put("new_development", array_new_development);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // player exclusion table

            Cursor cursor14 = db.getAllData("player_exclusion");
            // Exclusion rows: the same identifying columns as investment, with exclusion_choice,
            // exclusion_date and exclusion_status, sent under player_exclusion.
            JSONArray array_player_exclusion = new JSONArray();
            try {

                if (cursor14.moveToFirst()) {

                    do {

                        String exclusion_id = cursor14.getString(cursor14.getColumnIndex("exclusion_id"));
                        String variation_id = cursor14.getString(cursor14.getColumnIndex("variation_id"));
                        String player_id = cursor14.getString(cursor14.getColumnIndex("player_id"));
                        String player_position = cursor14.getString(cursor14.getColumnIndex("player_position"));
                        String community_id = cursor14.getString(cursor14.getColumnIndex("community_id"));
                        String facilitator_id = cursor14.getString(cursor14.getColumnIndex("facilitator_id"));
                        String community_group_id = cursor14.getString(cursor14.getColumnIndex("community_group_id"));
                        String roundnumber = cursor14.getString(cursor14.getColumnIndex("roundnumber"));
                        String exclusion_choice = cursor14.getString(cursor14.getColumnIndex("exclusion_choice"));
                        String exclusion_date = cursor14.getString(cursor14.getColumnIndex("exclusion_date"));
                        String ip_address = cursor14.getString(cursor14.getColumnIndex("ip_address"));
                        String exclusion_status = cursor14.getString(cursor14.getColumnIndex("exclusion_status"));

                        JSONObject object14 = new JSONObject();

                        object14.put("exclusion_id", exclusion_id);
                        object14.put("variation_id", variation_id);
                        object14.put("player_id", player_id);
                        object14.put("player_position", player_position);
                        object14.put("community_id", community_id);
                        object14.put("facilitator_id", facilitator_id);
                        object14.put("community_group_id", community_group_id);
                        object14.put("roundnumber", roundnumber);
                        object14.put("exclusion_choice", exclusion_choice);
                        object14.put("exclusion_date", exclusion_date);
                        object14.put("ip_address", ip_address);
                        object14.put("exclusion_status", exclusion_status);

                        array_player_exclusion.put(object14);


                    } while (cursor14.moveToNext());

                    final_obj.put("player_exclusion", array_player_exclusion);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // exclusion revised view result table

            Cursor cursor15 = db.getAllData("excl_revised_view_result");
            // Revised exclusion result rows. These carry player_id but no player_position, plus
            // excl_rev_amt, and are sent under excl_revised_view_result.
            JSONArray array_excl_revised_view_result = new JSONArray();
            try {

                if (cursor15.moveToFirst()) {

                    do {

                        String excl_rev_id = cursor15.getString(cursor15.getColumnIndex("excl_rev_id"));
                        String variation_id = cursor15.getString(cursor15.getColumnIndex("variation_id"));
                        String player_id = cursor15.getString(cursor15.getColumnIndex("player_id"));
                        String community_id = cursor15.getString(cursor15.getColumnIndex("community_id"));
                        String facilitator_id = cursor15.getString(cursor15.getColumnIndex("facilitator_id"));
                        String community_group_id = cursor15.getString(cursor15.getColumnIndex("community_group_id"));
                        String roundnumber = cursor15.getString(cursor15.getColumnIndex("roundnumber"));
                        String excl_rev_amt = cursor15.getString(cursor15.getColumnIndex("excl_rev_amt"));
                        String excl_rev_date = cursor15.getString(cursor15.getColumnIndex("excl_rev_date"));
                        String ip_address = cursor15.getString(cursor15.getColumnIndex("ip_address"));
                        String excl_rev_status = cursor15.getString(cursor15.getColumnIndex("excl_rev_status"));

                        JSONObject object15 = new JSONObject();

                        object15.put("excl_rev_id", excl_rev_id);
                        object15.put("variation_id", variation_id);
                        object15.put("player_id", player_id);
                        object15.put("community_id", community_id);
                        object15.put("facilitator_id", facilitator_id);
                        object15.put("community_group_id", community_group_id);
                        object15.put("roundnumber", roundnumber);
                        object15.put("excl_rev_amt", excl_rev_amt);
                        object15.put("excl_rev_date", excl_rev_date);
                        object15.put("ip_address", ip_address);
                        object15.put("excl_rev_status", excl_rev_status);

                        array_excl_revised_view_result.put(object15);

                    } while (cursor15.moveToNext());

                    final_obj.put("excl_revised_view_result", array_excl_revised_view_result);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


            // Writes the whole payload, every row read above, to the log at error level.
            Log.e("table data-->", final_obj.toString());

            // length() counts table keys, so this is true when any of the thirteen tables had a
            // row. For example, only two player_amount rows give length 1, and the sync prompt is
            // shown.
            if (final_obj.length() > 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SyncActivity.this);
                // Not cancelable, so back presses and outside taps leave it open. Its single Sync
                // button is the only way past it.
                builder.setCancelable(false);
                builder.setMessage("Attention! Data has not been synchronized. Please click on sync button to sync the data to server  ");

                builder.setPositiveButton("Sync", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button dismisses the dialog and starts the upload. If the
                        // upload fails on the network, the error listener reveals the sync button
                        // for another attempt.
                        syncclick();
                    }
                });

                builder.show();
            } else {
                // Nothing to upload: keep sync hidden and offer a new game instead.
                syncbtn.setVisibility(View.GONE);
                startAnthrGameBtn.setVisibility(View.VISIBLE);

                startAnthrGameBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Starts location selection without finishing this activity, so back
                        // returns to this screen.
                        Intent intent1 = new Intent(SyncActivity.this, SelectLocationActivity.class);
                        startActivity(intent1);
                    }
                });

            }
        } else {
            // Offline path: final_obj is not built here. Sync stays hidden and only the new-game
            // button is offered, and the local rows stay in the database.
            syncbtn.setVisibility(View.GONE);
            startAnthrGameBtn.setVisibility(View.VISIBLE);

            startAnthrGameBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent1 = new Intent(SyncActivity.this, SelectLocationActivity.class);
                    startActivity(intent1);
                }
            });
        }

    }

    /**
     * Sends final_obj when the device is online at the time of the call. It expects final_obj to
     * have been built by the online path of onCreate. There are three outcomes: offline gives a
     * toast, an empty payload goes straight to location selection, and otherwise a POST is queued
     * whose listeners decide whether local data is wiped.
     */
    public void syncclick() {

        // Rechecked on every call, so a tap made after losing signal ends with a toast instead of
        // a request.
        netstatus = NetworkUtil.getConnectivityStatusString(SyncActivity.this);

        if (netstatus.equalsIgnoreCase("Connected to Network")) {

            if (final_obj.length() > 0) {
                // Shown before the request is queued and dismissed by whichever listener fires
                // first.
                pd.show();

                // Request body shape: {"purpose": "sync", "totaldata": final_obj}, with all tables
                // nested under totaldata.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("purpose", "sync");
                    jsonObject.put("totaldata", final_obj);

                } catch (Exception e) {

                    e.printStackTrace();
                }

                // A new Volley request queue is created on each call rather than kept as a field.
                RequestQueue requestQueue = Volley.newRequestQueue(SyncActivity.this);
                String url = ServiceUrls.Baseurl + ServiceUrls.SyncUrl;
                // Volley delivers both listeners on the main thread, which is why they can dismiss
                // the dialog, show toasts and change view visibility directly.
                JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                        new Response.Listener<JSONObject>() {

                            @Override
                            public void onResponse(JSONObject response) {
                                Log.e("onResponse", "response ==" + response.toString());
                                // Dismissed before parsing, so a response missing status or msg,
                                // which makes getString throw below, still clears the overlay.
                                pd.dismiss();
                                try {
                                    String status = response.getString("status");

                                    // Success means status equals "1". Any other value, such as
                                    // "0", shows the server's msg and keeps every local row for a
                                    // later attempt.
                                    if (status.equalsIgnoreCase("1")) {

                                        String msg = response.getString("msg");
                                        Toast.makeText(SyncActivity.this, msg, Toast.LENGTH_SHORT).show();

                                        // Tables are cleared only after the server confirms, so a
                                        // rejected or failed upload loses no local rows. final_obj
                                        // itself is left as it was.
                                        db.deleteTablesdata();

                                        // Drops the per-game counters and decision flags, so later
                                        // reads of these keys fall back to their defaults. commit
                                        // writes synchronously before the next screen starts.
                                        editor.remove("addplayerscount");
                                        editor.remove("roundNumber");
                                        editor.remove("viewg1Decision");
                                        editor.remove("viewg2Decision");
                                        editor.commit();

                                        // Opens location selection without finishing this
                                        // activity.
                                        Intent intent = new Intent(SyncActivity.this, SelectLocationActivity.class);
                                        startActivity(intent);
                                    } else {
                                        // Server rejection: its message is shown, and the
                                        // database, preferences and final_obj are untouched.
                                        String msg = response.getString("msg");
                                        Toast.makeText(SyncActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    // A response without status or msg lands here. It is only
                                    // logged, with no toast and no deletion.
                                    e.printStackTrace();
                                }

                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any Volley failure ends here, including timeouts after retries run out,
                        // connection errors and non-2xx server replies.
                        VolleyLog.e("error", "Error: " + error.getMessage());
                        pd.dismiss();
                        Toast.makeText(SyncActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                        // Reveals the sync button with a handler that calls syncclick again, which
                        // resends the same final_obj snapshot.
                        syncbtn.setVisibility(View.VISIBLE);

                        syncbtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                syncclick();
                            }
                        });
                    }

                });

                // Initial timeout 100000 ms, that is 100 s. With Volley's defaults of one retry
                // and a backoff multiplier of 1, a timed-out first attempt is resent once with its
                // timeout grown to 100 + 100 × 1 = 200 s, so the error listener may take about 300
                // s to fire.
                jsonObjReq.setRetryPolicy(new
                        DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                requestQueue.add(jsonObjReq);
            } else {
                // Empty payload: nothing to send, so the user goes straight to location selection.
                Toast.makeText(this, "Sync is already done", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(SyncActivity.this, SelectLocationActivity.class));
            }
        } else {
            // Offline at tap time: only a toast is shown. final_obj, the database and the
            // preferences are unchanged.
            Toast.makeText(this, "You are not connected to Internet. Syncing failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Takes a View so it fits the click-handler signature. It opens the navigation screen and
     * finishes this activity, so back does not return here.
     */
    public void contidata(View v) {
        startActivity(new Intent(SyncActivity.this, NavigationActivity.class));
        finish();
    }

}
