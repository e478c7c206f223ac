/*
 * Stores a facilitator's offline game data in one local SQLite file with eight tables:
 * communities, players, community groups, group membership, coin results, player crops, comments
 * and images. Each insert method opens the writable database, wraps one insert in a transaction,
 * commits and closes the handle. Readers either return a raw Cursor for the caller to walk or
 * build a JSONArray row by row from a join. The tables are linked only by shared text id columns
 * (community, group, player), never by foreign keys. The last four readers feed an export step:
 * they pick rows whose status and data-permission flags equal 1.
 */
package org.velladex.gameapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the schema, created in onCreate, and every read and write the rest of the app makes against
 * it, so column names must come from the constants below.
 */
public class ChannelDataBaseHandler extends SQLiteOpenHelper {

    /**
     * File name handed to SQLiteOpenHelper; the file lives in the app's private database directory
     * and is created on first open.
     */
    public static final String CHANNEL_DATABASE_NAME = "ChannelIrrigation.db";

    //-------------channel_community table-----------------
    private static final int DATABASE_VERSION = 1;
    /**
     * Several column constants declared under one table heading are reused in other tables:
     * community_id, facilitator_id, reg_date, ip_address and player_id appear in most of them.
     */
    public static final String CHANNEL_COMMUNITY="channel_community";
    public static final String CHANNEL_COMMUNITY_ID ="community_id";
    public static final String CHANNEL_FACILITATOR_ID ="facilitator_id";
    public static final String CHANNEL_COMMUNITY_NAME ="community_name";
    public static final String CHANNEL_COMMUNITY_MEMBER ="community_member";
    public static final String CHANNEL_STATE ="state";
    public static final String CHANNEL_DISTRICT ="district";
    public static final String CHANNEL_BLOCK ="block";
    public static final String CHANNEL_VILLAGE ="village";
    public static final String CHANNEL_GEO_LOCATION ="geo_location";
    public static final String CHANNEL_LATITUDE ="latitude";
    public static final String CHANNEL_LONGITUDE ="longitude";
    public static final String CHANNEL_CROP_A="crop_A";
    public static final String CHANNEL_CROP_B ="crop_B";
    public static final String CHANNEL_EXCHANGE ="exchange";
    public static final String CHANNEL_GROUP_COUNT ="group_count";
    public static final String CHANNEL_TERMS_CONDITION ="terms_condition";
    /**
     * Every table gives reg_date a default of CURRENT_TIMESTAMP, so callers may leave it out of
     * their ContentValues and SQLite fills in the UTC time of the insert.
     */
    public static final String CHANNEL_REG_DATE ="reg_date";
    public static final String CHANNEL_IP_ADDRESS ="ip_address";
    public static final String CHANNEL_STATUS ="status";

    //-------------channel_community_group table-----------------
    public static final String CHANNEL_COMMUNITY_GROUP="channel_community_group";
    public static final String CHANNEL_GROUP_ID="group_id";
    public static final String CHANNEL_GROUP_CREATOR="group_creator";
    public static final String CHANNEL_GROUP_NAME="group_name";
    public static final String CHANNEL_GROUP_TYPE="group_type";
    public static final String CHANNEL_GROUP_STATUS="group_status";

    //-------------channel_group_user table-----------------
    public static final String CHANNEL_GROUP_USER="channel_group_user";
    public static final String CHANNEL_GROUPUSER_ID="groupuser_id";
    public static final String CHANNEL_COMMUNITYGROUP_ID="communitygroup_id";
    public static final String CHANNEL_PLAYER_ID="player_id";
    public static final String CHANNEL_PLAYER_POSITION="player_position";
    public static final String CHANNEL_GROUPUSER_STATUS="groupuser_status";

    //-------------channel_player table-----------------
    public static final String CHANNEL_PLAYER="channel_player";
    public static final String CHANNEL_FIRST_NAME="first_name";
    public static final String CHANNEL_LAST_NAME="last_name";
    public static final String CHANNEL_AGE="age";
    public static final String CHANNEL_SEX="sex";
    public static final String CHANNEL_PHONE_NUMBER="phone_number";
    public static final String CHANNEL_HIGHEST_EDUCATION="highest_education";
    public static final String CHANNEL_ROLE="role";
    public static final String CHANNEL_ROLE_NAME="role_name";
    public static final String CHANNEL_VOLUNTARY="voluntary";
    public static final String CHANNEL_LABOR="labor";
    public static final String CHANNEL_MONEY="money";
    public static final String CHANNEL_WATER_FOR_IRRIGATION="water_for_irrigation";
    public static final String CHANNEL_LAND_BETWEEN_YOUR_AND_DAM="land_between_your_and_dam";
    public static final String CHANNEL_OPERATED_LAND="operated_land";
    public static final String CHANNEL_DATA_PERMISSION="data_permission";
    public static final String CHANNEL_PLAYER_STATUS="player_status";

    //-------------channel_coin_result table-----------------
    public static final String CHANNEL_COIN_RESULT="channel_coin_result";
    /**
     * The coin and crop tables spell the group link community_group_id, while the group-user table
     * spells it communitygroup_id; a query must use the spelling that belongs to the table it
     * filters.
     */
    public static final String CHANNEL_COMMUNITY_GROUP_ID="community_group_id";
    public static final String CHANNEL_ROUNDNUMBER="roundnumber";
    public static final String CHANNEL_COIN_CHOICE="coin_choice";
    public static final String CHANNEL_GAME_STATUS="game_status";
    public static final String CHANNEL_COIN_STATUS="coin_status";
    public static final String CHANNEL_COIN_ID="coin_id";

    //-------------channel_player_crop table-----------------
    public static final String CHANNEL_PLAYER_CROP="channel_player_crop";
    public static final String CHANNEL_CROP_ID="crop_id";
    public static final String CHANNEL_REQ_IRRIGATION="req_irrigation";
    public static final String CHANNEL_GIV_IRRIGATION="giv_irrigation";
    public static final String CHANNEL_DAM_EARNING="dam_earning";
    public static final String CHANNEL_CROP_STATUS="crop_status";

    //-------------channel_comment table-----------------
    public static final String CHANNEL_COMMENT="channel_comment";
    public static final String CHANNEL_COMMENT_ID="comment_id";
    public static final String CHANNEL_COMMENT_STATUS="comment_status";

    //-------------channel_image table-----------------
    public static final String CHANNEL_IMAGE="channel_image";

    /**
     * The image table's own columns have no CHANNEL_ prefix; it still shares community_id,
     * facilitator_id, reg_date and ip_address with the other tables.
     */
    public static final String IMAGE_ID = "image_id";
    public static final String IMAGE = "image";
    public static final String IMAGE_STATUS = "image_status";

    /**
     * Passes no cursor factory and schema version 1; the database file is not opened here but on
     * the first getReadableDatabase or getWritableDatabase call, which is when onCreate can run.
     */
    public ChannelDataBaseHandler(Context context) {
        super(context, CHANNEL_DATABASE_NAME, null, DATABASE_VERSION);

    }

    /**
     * Empties all eight tables but keeps their structure. Each DELETE runs as a separate statement
     * outside a transaction, so an exception partway leaves the earlier tables already cleared.
     * The handle is left open.
     */
    public void deleteTablesdata() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + CHANNEL_COMMUNITY);
        db.execSQL("delete from " + CHANNEL_PLAYER);
        db.execSQL("delete from " + CHANNEL_COMMUNITY_GROUP);
        db.execSQL("delete from " + CHANNEL_GROUP_USER);
        db.execSQL("delete from " + CHANNEL_COIN_RESULT);
        db.execSQL("delete from " + CHANNEL_PLAYER_CROP);
        db.execSQL("delete from " + CHANNEL_COMMENT);
        db.execSQL("delete from " + CHANNEL_IMAGE);
        Log.e("delete tables-->", "tables deleted");
    }

    /**
     * Called by SQLiteOpenHelper only when the file has no schema yet. No table declares a primary
     * key or unique constraint, so the same id can be inserted more than once, and every lookup
     * below may match several rows.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Community record: location fields, the two crop columns, exchange and group_count are
        // all TEXT. group_count is read back as a string by getGroupCountfromCommunity, and status
        // = 1 marks the row that method reads.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + CHANNEL_COMMUNITY + "(" +
                CHANNEL_COMMUNITY_ID + " TEXT ," +
                CHANNEL_FACILITATOR_ID + " INTEGER DEFAULT NULL," +
                CHANNEL_COMMUNITY_NAME + " TEXT DEFAULT NULL," +
                CHANNEL_COMMUNITY_MEMBER + " TEXT DEFAULT NULL," +
                CHANNEL_STATE + " TEXT DEFAULT NULL," +
                CHANNEL_DISTRICT + " TEXT DEFAULT NULL," +
                CHANNEL_BLOCK + " TEXT DEFAULT NULL," +
                CHANNEL_VILLAGE + " TEXT DEFAULT NULL," +
                CHANNEL_GEO_LOCATION + " TEXT DEFAULT NULL," +
                CHANNEL_LATITUDE + " TEXT DEFAULT NULL," +
                CHANNEL_LONGITUDE + " TEXT DEFAULT NULL," +
                CHANNEL_CROP_A + " TEXT DEFAULT NULL," +
                CHANNEL_CROP_B + " TEXT DEFAULT NULL," +
                CHANNEL_EXCHANGE + " TEXT DEFAULT NULL," +
                CHANNEL_GROUP_COUNT + " TEXT DEFAULT NULL," +
                CHANNEL_TERMS_CONDITION + " INTEGER DEFAULT NULL," +
                CHANNEL_REG_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP," +
                CHANNEL_IP_ADDRESS + " TEXT DEFAULT NULL," +
                CHANNEL_STATUS + " INTEGER" +
                ")");



        // Groups inside a community. group_type 0 and 1 split them into the two sets that the
        // paired reader methods filter on, and group_status = 1 is required by
        // getCommunitygroupIdData.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + CHANNEL_COMMUNITY_GROUP + "(" +
                CHANNEL_GROUP_ID + " TEXT ," +
                CHANNEL_COMMUNITY_ID + " TEXT ," +
                CHANNEL_GROUP_CREATOR + " INTEGER," +
                CHANNEL_GROUP_NAME + " TEXT," +
                CHANNEL_GROUP_TYPE + " INTEGER," +
                CHANNEL_REG_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP," +
                CHANNEL_IP_ADDRESS + " TEXT DEFAULT NULL," +
                CHANNEL_GROUP_STATUS + " INTEGER" +
                ")");

        // Membership rows linking a player to a group. player_position is TEXT, so ordering by it
        // is lexicographic: "10" sorts before "2".
        db.execSQL("CREATE TABLE IF NOT EXISTS " + CHANNEL_GROUP_USER + "(" +
                CHANNEL_GROUPUSER_ID + " TEXT ," +
                CHANNEL_COMMUNITY_ID + " TEXT ," +
                CHANNEL_COMMUNITYGROUP_ID + " TEXT ," +
                CHANNEL_PLAYER_ID + " TEXT DEFAULT NULL," +
                CHANNEL_PLAYER_POSITION + " TEXT DEFAULT NULL," +
                CHANNEL_REG_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP," +
                CHANNEL_IP_ADDRESS + " TEXT DEFAULT NULL," +
                CHANNEL_GROUPUSER_STATUS + " INTEGER" +
                ")");


        // Player profile. data_permission and player_status are the flags that the export queries
        // at the end of the class require to be 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + CHANNEL_PLAYER + "(" +
                CHANNEL_PLAYER_ID + " TEXT ," +
                CHANNEL_COMMUNITY_ID + " TEXT ," +
                CHANNEL_FACILITATOR_ID + " INTEGER DEFAULT NULL," +
                CHANNEL_FIRST_NAME + " TEXT DEFAULT NULL," +
                CHANNEL_LAST_NAME + " TEXT DEFAULT NULL," +
                CHANNEL_AGE + " INTEGER DEFAULT NULL," +
                CHANNEL_SEX + " TEXT DEFAULT NULL," +
                CHANNEL_PHONE_NUMBER + " TEXT DEFAULT NULL," +
                CHANNEL_HIGHEST_EDUCATION + " TEXT DEFAULT NULL," +
                CHANNEL_ROLE + " TEXT DEFAULT NULL," +
                CHANNEL_ROLE_NAME + " TEXT DEFAULT NULL," +
                CHANNEL_VOLUNTARY + " TEXT DEFAULT NULL," +
                CHANNEL_LABOR + " INTEGER DEFAULT NULL," +
                CHANNEL_MONEY + " INTEGER DEFAULT NULL," +
                CHANNEL_WATER_FOR_IRRIGATION + " TEXT DEFAULT NULL," +
                CHANNEL_LAND_BETWEEN_YOUR_AND_DAM + " INTEGER DEFAULT NULL," +
                CHANNEL_OPERATED_LAND + " INTEGER DEFAULT NULL," +
                CHANNEL_DATA_PERMISSION + " INTEGER DEFAULT NULL," +
                CHANNEL_REG_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP," +
                CHANNEL_IP_ADDRESS + " TEXT DEFAULT NULL," +
                CHANNEL_PLAYER_STATUS + " INTEGER" +
                ")");


        // One row per coin choice in a round. game_status and coin_status split the rows into the
        // sets read by getg1freetotalamount, getg1realtotalamount and getAllAgreeAmountData.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + CHANNEL_COIN_RESULT + "(" +
                CHANNEL_COIN_ID + " TEXT ," +
                CHANNEL_COMMUNITY_ID + " TEXT ," +
                CHANNEL_FACILITATOR_ID + " INTEGER DEFAULT NULL," +
                CHANNEL_COMMUNITY_GROUP_ID + " TEXT ," +
                CHANNEL_ROUNDNUMBER + " INTEGER DEFAULT NULL," +
                CHANNEL_COIN_CHOICE + " TEXT DEFAULT NULL," +
                CHANNEL_REG_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP," +
                CHANNEL_IP_ADDRESS + " TEXT DEFAULT NULL," +
                CHANNEL_GAME_STATUS + " INTEGER ," +
                CHANNEL_COIN_STATUS + " INTEGER " +
                ")");


        // Per-player, per-round crop result, including the irrigation figures and dam_earning that
        // getAggregatePlayersResult sums.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + CHANNEL_PLAYER_CROP + "(" +
                CHANNEL_CROP_ID + " TEXT ," +
                CHANNEL_COMMUNITY_ID + " TEXT ," +
                CHANNEL_FACILITATOR_ID + " INTEGER DEFAULT NULL," +
                CHANNEL_COMMUNITY_GROUP_ID + " TEXT ," +
                CHANNEL_ROUNDNUMBER + " INTEGER DEFAULT NULL," +
                CHANNEL_PLAYER_ID + " TEXT ," +
                CHANNEL_PLAYER_POSITION + " TEXT DEFAULT NULL ," +
                CHANNEL_PLAYER_CROP + " TEXT DEFAULT NULL," +
                CHANNEL_REQ_IRRIGATION + " INTEGER DEFAULT NULL, " +
                CHANNEL_GIV_IRRIGATION + " INTEGER DEFAULT NULL, " +
                CHANNEL_DAM_EARNING + " INTEGER DEFAULT NULL," +
                CHANNEL_REG_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP," +
                CHANNEL_IP_ADDRESS + " TEXT DEFAULT NULL," +
                CHANNEL_GAME_STATUS + " INTEGER ," +
                CHANNEL_CROP_STATUS + " INTEGER " +
                ")");

        // Comments are keyed by community and round but not by group.
        db.execSQL(" CREATE TABLE IF NOT EXISTS " + CHANNEL_COMMENT + "(" +
                CHANNEL_COMMENT_ID + " TEXT ," +
                CHANNEL_COMMUNITY_ID + " TEXT ," +
                CHANNEL_FACILITATOR_ID + " INTEGER DEFAULT NULL ," +
                CHANNEL_ROUNDNUMBER + " INTEGER ," +
                CHANNEL_COMMENT + " TEXT DEFAULT NULL ," +
                CHANNEL_REG_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP," +
                CHANNEL_IP_ADDRESS + " TEXT DEFAULT NULL," +
                CHANNEL_GAME_STATUS + " INTEGER ," +
                CHANNEL_COMMENT_STATUS + " INTEGER " +
                ")");

        // The image column is TEXT, so callers must store the picture in a text form, not a blob.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + CHANNEL_IMAGE + "(" +
                IMAGE_ID + " TEXT ," +
                CHANNEL_COMMUNITY_ID + " TEXT ," +
                CHANNEL_FACILITATOR_ID + " INTEGER DEFAULT NULL," +
                IMAGE + " TEXT ," +
                CHANNEL_REG_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP," +
                CHANNEL_IP_ADDRESS + " TEXT DEFAULT NULL," +
                IMAGE_STATUS + " INTEGER " +
                ")");

    }

    /**
     * Left empty; if DATABASE_VERSION is ever raised, existing installs keep their old tables,
     * because nothing here alters or recreates them.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    //-------------------- starting data insertion---------------------
    public boolean insertCommunityData(ContentValues values){
        // Opening the writable database creates the file and runs onCreate if it does not exist
        // yet.
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        // SQLiteDatabase.insert returns the new rowid, or -1 when the insert fails, and that value
        // drives the boolean result.
        long id = db.insert(CHANNEL_COMMUNITY,null,values);
        Log.e("inserted Community---", String.valueOf(values));
        // Marking the transaction successful before endTransaction is what commits the row;
        // without it, endTransaction would roll the insert back.
        db.setTransactionSuccessful();
        db.endTransaction();
        // Closes the shared helper connection after every single insert, so the next call reopens
        // it.
        db.close();
        return id != -1;
    }

    /**
     * Same insert, commit and close sequence as insertCommunityData, but for the player table; it
     * returns false only when insert reports -1.
     */
    public boolean insertPlayerData(ContentValues values){
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        long id = db.insert(CHANNEL_PLAYER,null,values);
        Log.e("inserted Player---", String.valueOf(values));
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return id != -1;
    }


    /**
     * Ignores the result of insert and always returns true, so a failed group insert cannot be
     * detected through the return value.
     */
    public boolean insertCommunitygroupData(ContentValues values) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        db.insert(CHANNEL_COMMUNITY_GROUP, null, values);
        Log.e("community group", String.valueOf(values));
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return true;
    }

    /**
     * Like insertCommunitygroupData, this returns true whether or not the membership row was
     * written.
     */
    public boolean insertgroupUserData(ContentValues values) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        db.insert(CHANNEL_GROUP_USER, null, values);
        Log.e("Group User", String.valueOf(values));
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return true;
    }

    public boolean insertCommenttext(ContentValues values) {
        // The id starts at 0 and is overwritten by insert's result; the method returns false only
        // when that result is -1.
        long id = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        id = db.insert(CHANNEL_COMMENT, null, values);
        Log.e("Comment ---", String.valueOf(values));
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return id != -1;
    }

    /**
     * Returns a boxed Boolean rather than a primitive; the value still comes only from insert's -1
     * check.
     */
    public Boolean insertImageData(ContentValues cv) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        long id = db.insert(CHANNEL_IMAGE, null, cv);
        Log.e("inserted data file",String.valueOf(cv));
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return id != -1;
    }

    //-------------------- starting data getting---------------------
    public Cursor getCommunityData() {
        // Returns every community row unfiltered; the caller walks and closes the cursor.
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String sql="SELECT * FROM "+ CHANNEL_COMMUNITY+"";
        return sqLiteDatabase.rawQuery(sql,null);
    }

    /**
     * Picks up to 7 distinct player ids from one community in random order, so two calls can
     * return different sets; a community with fewer players yields all of them.
     */
    public Cursor getPlayerIds(String communityId) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        return sqLiteDatabase.rawQuery("SELECT DISTINCT "+CHANNEL_PLAYER_ID+" FROM "+ CHANNEL_PLAYER+" WHERE "+CHANNEL_COMMUNITY_ID+" = ? ORDER BY RANDOM() LIMIT 7 "+" ",new String[]{String.valueOf(communityId)});
    }

    /**
     * Returns groups of type 0 from every community; no community filter is applied.
     */
    public Cursor getCommunityTrailgroupData() {

        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String sql="SELECT * FROM "+ CHANNEL_COMMUNITY_GROUP+" WHERE "+CHANNEL_GROUP_TYPE +" = 0";
        return sqLiteDatabase.rawQuery(sql,null);
    }

    /**
     * Counterpart of getCommunityTrailgroupData that returns type-1 groups, again across all
     * communities.
     */
    public Cursor getCommunitygroupData() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String sql= "SELECT * FROM "+ CHANNEL_COMMUNITY_GROUP +" WHERE "+CHANNEL_GROUP_TYPE +" = 1";
        return sqLiteDatabase.rawQuery(sql,null);
    }

    /**
     * Returns all membership rows from every group.
     */
    public Cursor getgroupUserInfo() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String sql="SELECT * FROM "+ CHANNEL_GROUP_USER;
        return sqLiteDatabase.rawQuery(sql,null);
    }

    /**
     * update returns the number of rows changed, so this method returns false only if that count
     * were -1; an id that matches nothing (0 rows) still gives true, and a duplicated groupuser_id
     * updates every copy.
     */
    public boolean updategroupUserData(ContentValues values, String groupuser_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        long id = db.update(CHANNEL_GROUP_USER, values, CHANNEL_GROUPUSER_ID + "=?", new String[]{String.valueOf(groupuser_id)});
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return id != -1;
    }

    /**
     * Joins membership to player by player_id and returns id and name per member of one group, in
     * text order of player_position. Any exception stops the loop and returns whatever objects
     * were added before it.
     */
    public JSONArray getGroup1PlayerData(String communitygroup_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        JSONArray GroupPlayerList = new JSONArray();
        try {
            // The WHERE column is unqualified but exists only in the group-user table, so SQLite
            // resolves it without an alias.
            String sql = "SELECT gu."+CHANNEL_PLAYER_ID+", p."+CHANNEL_FIRST_NAME+", p."+CHANNEL_LAST_NAME+" from " + CHANNEL_GROUP_USER + " as gu join " +
                    CHANNEL_PLAYER + " AS p ON p." +CHANNEL_PLAYER_ID+" = gu."+CHANNEL_PLAYER_ID+" WHERE "+CHANNEL_COMMUNITYGROUP_ID +" = ? ORDER BY "+CHANNEL_PLAYER_POSITION ;
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(communitygroup_id)});
            if (cursor.moveToFirst()) {
                do {
                    // The result column is named player_id, without the gu. prefix, so
                    // getColumnIndex finds it by its bare name.
                    String PlayerID = cursor.getString(cursor.getColumnIndex(CHANNEL_PLAYER_ID));
                    String Firstname = cursor.getString(cursor.getColumnIndex(CHANNEL_FIRST_NAME));
                    String Lastname = cursor.getString(cursor.getColumnIndex(CHANNEL_LAST_NAME));
                    JSONObject object = new JSONObject();
                    object.put(CHANNEL_PLAYER_ID, PlayerID);
                    object.put(CHANNEL_FIRST_NAME, Firstname);
                    object.put(CHANNEL_LAST_NAME, Lastname);
                    GroupPlayerList.put(object);
                }
                while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return GroupPlayerList;
    }

    /**
     * Returns membership-row ids (groupuser_id), not player ids, for up to 7 active members
     * (status 1) in random order; these are the keys that updategroupUserData expects.
     */
    public Cursor getShufflePlayerIds(String communitygroup_id) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        return sqLiteDatabase.rawQuery("SELECT DISTINCT "+CHANNEL_GROUPUSER_ID+" FROM "+ CHANNEL_GROUP_USER+" WHERE "+CHANNEL_COMMUNITYGROUP_ID+" = ? AND "+CHANNEL_GROUPUSER_STATUS+" = 1 ORDER BY RANDOM() LIMIT 7 "+" ",new String[]{String.valueOf(communitygroup_id)});
    }

    /**
     * Picks up to 7 random players of a community who are not in playersList. The first ? binds
     * communityId, then one ? per list entry, in list order. For example, ["p1","p2"] gives
     * placeholders "?,?" and args [communityId, p1, p2]. An entry that getString cannot read is
     * skipped in both lists, so the counts stay equal.
     */
    public Cursor getgroup2PlayerIds(String communityId,JSONArray playersList) {
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder groupPlayers = new StringBuilder();
        List<String> args = new ArrayList<>();
        args.add(String.valueOf(communityId));
        for (int i = 0; i < playersList.length(); i++) {
            try {
                args.add(playersList.getString(i));
                groupPlayers.append("?");
                groupPlayers.append(",");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // drop the trailing comma of the placeholder list
        groupPlayers.deleteCharAt(groupPlayers.length() - 1);
        return db.rawQuery("SELECT DISTINCT "+CHANNEL_PLAYER_ID+" FROM "+ CHANNEL_PLAYER+" WHERE "+CHANNEL_COMMUNITY_ID+" = ? and "+CHANNEL_PLAYER_ID+" NOT IN ("+groupPlayers+") ORDER BY RANDOM() LIMIT 7 "+" ",args.toArray(new String[0]));
    }

    /**
     * Runs one query per id in player_list, so the output follows the input order. An unknown id
     * adds nothing, and an id stored twice adds two objects. A failure on one id is printed and
     * the loop moves on to the next.
     */
    public JSONArray getPlayerName(JSONArray player_list) {
        SQLiteDatabase db = this.getReadableDatabase();
        JSONArray playername_list = new JSONArray();
        for (int i = 0; i < player_list.length(); i++) {
            try {
                String sql = "SELECT * FROM " + CHANNEL_PLAYER + " WHERE "+CHANNEL_PLAYER_ID+" = ?";
                Cursor cursor = db.rawQuery(sql, new String[]{player_list.getString(i)});
                if (cursor.moveToFirst()) {
                    do {
                        String PlayerID = cursor.getString(cursor.getColumnIndex(CHANNEL_PLAYER_ID));
                        String Firstname = cursor.getString(cursor.getColumnIndex(CHANNEL_FIRST_NAME));
                        String Lastname = cursor.getString(cursor.getColumnIndex(CHANNEL_LAST_NAME));
                        JSONObject object = new JSONObject();
                        object.put(CHANNEL_PLAYER_ID, PlayerID);
                        object.put(CHANNEL_FIRST_NAME, Firstname);
                        object.put(CHANNEL_LAST_NAME, Lastname);
                        playername_list.put(object);
                    }
                    while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return playername_list;
    }

    /**
     * Returns, inside an array, the fields an edit form needs for one player id; the array is
     * empty if the id is not found, and holds several objects if the id was inserted more than
     * once.
     */
    public JSONArray getEditPlayerName(String player_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        JSONArray playername_list = new JSONArray();
        try {
            String sql = "SELECT * FROM " + CHANNEL_PLAYER + " WHERE "+CHANNEL_PLAYER_ID+" = ?";
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(player_id)});
            if (cursor.moveToFirst()) {
                do {
                    String PlayerID = cursor.getString(cursor.getColumnIndex(CHANNEL_PLAYER_ID));
                    String Firstname = cursor.getString(cursor.getColumnIndex(CHANNEL_FIRST_NAME));
                    String Lastname = cursor.getString(cursor.getColumnIndex(CHANNEL_LAST_NAME));
                    // age is an INTEGER column, but getString returns it as text, for example 42
                    // becomes "42"; a NULL age gives null, and JSONObject.put then leaves the key
                    // out.
                    String age = cursor.getString(cursor.getColumnIndex(CHANNEL_AGE));
                    String sex = cursor.getString(cursor.getColumnIndex(CHANNEL_SEX));
                    String edu = cursor.getString(cursor.getColumnIndex(CHANNEL_HIGHEST_EDUCATION));
                    JSONObject object = new JSONObject();
                    object.put(CHANNEL_PLAYER_ID, PlayerID);
                    object.put(CHANNEL_FIRST_NAME, Firstname);
                    object.put(CHANNEL_LAST_NAME, Lastname);
                    object.put(CHANNEL_AGE, age);
                    object.put(CHANNEL_SEX, sex);
                    object.put(CHANNEL_HIGHEST_EDUCATION, edu);
                    playername_list.put(object);
                }
                while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return playername_list;
    }

    /**
     * Records one coin-choice row; false only when insert returns -1.
     */
    public boolean insertAmountdata(ContentValues cv) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        long id = db.insert(CHANNEL_COIN_RESULT, null, cv);
        Log.e("Player Amount ---",String.valueOf(cv));
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return id != -1;
    }

    /**
     * Lists coin_choice values for one group and round where coin_status = 1 and game_status = 0.
     * roundno is bound as text, but the INTEGER affinity of the column converts "3" to 3 before
     * comparing.
     */
    public Cursor getg1freetotalamount(String commgrp_id,String roundno) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String sql="SELECT "+CHANNEL_COIN_CHOICE+ " FROM " + CHANNEL_COIN_RESULT + " WHERE "+CHANNEL_COMMUNITY_GROUP_ID +" = ? and "+CHANNEL_ROUNDNUMBER+" = ? and "+CHANNEL_COIN_STATUS+" = 1 and "+CHANNEL_GAME_STATUS+" = 0";
        return sqLiteDatabase.rawQuery(sql,new String[]{String.valueOf(commgrp_id), String.valueOf(roundno)});
    }

    /**
     * Works on a database the caller already holds: it does not open, close or start a
     * transaction. It matches on player_id in whatever table is passed, so that table must have a
     * player_id column.
     */
    public boolean updateplayerdata(SQLiteDatabase db,String table, ContentValues values, String playerid) {
        long id = db.update(table, values, CHANNEL_PLAYER_ID + "=?", new String[]{String.valueOf(playerid)});
        return (id != -1);
    }

    /**
     * Records one player's crop row for a round; false only when insert returns -1.
     */
    public boolean insertplayerCropdata(ContentValues cv) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        long id = db.insert(CHANNEL_PLAYER_CROP, null, cv);
        Log.e("Player Crop ---",String.valueOf(cv));
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return id != -1;
    }

    /**
     * Like updateplayerdata, but matches on community_id; all rows with that id in the given table
     * are changed.
     */
    public boolean updatecommunitydata(SQLiteDatabase db,String table, ContentValues values, String communityid) {
            long id = db.update(table, values, CHANNEL_COMMUNITY_ID + "=?", new String[]{String.valueOf(communityid)});
            return (id != -1);
    }


    /**
     * Reads group_count from the active (status 1) community row as text. It returns "0" when no
     * such row exists, the last row's value when several match, and null when the stored value is
     * NULL.
     */
    public String getGroupCountfromCommunity(String communityId) {
        String Groupcount = "0";
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            String sql = "SELECT * FROM " + CHANNEL_COMMUNITY + " WHERE "+CHANNEL_COMMUNITY_ID+" = ? and "+CHANNEL_STATUS+" = 1";
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(communityId)});
            if (cursor.moveToFirst()) {
                do {
                    Groupcount= cursor.getString(cursor.getColumnIndex(CHANNEL_GROUP_COUNT));
                }
                while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Groupcount;
    }


    /**
     * Lists id and name of active groups in one community, sorted by name as text. It opens the
     * writable database, although it only reads.
     */
    public JSONArray getCommunitygroupIdData(String community_id) {
        JSONArray GroupIDList = new JSONArray();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor mCursor = sqLiteDatabase.rawQuery("SELECT * FROM " + CHANNEL_COMMUNITY_GROUP+" WHERE "+CHANNEL_COMMUNITY_ID+" = ? and "+CHANNEL_GROUP_STATUS+" = 1 ORDER BY "+CHANNEL_GROUP_NAME+" ",new String[]{String.valueOf(community_id)});
        if (mCursor.moveToFirst()) {
            do {
                String groupid = mCursor.getString(mCursor.getColumnIndex(CHANNEL_GROUP_ID));
                String groupname = mCursor.getString(mCursor.getColumnIndex(CHANNEL_GROUP_NAME));
                JSONObject object = new JSONObject();
                try {
                    object.put(CHANNEL_GROUP_ID, groupid);
                    object.put(CHANNEL_GROUP_NAME, groupname);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                GroupIDList.put(object);
            }
            while (mCursor.moveToNext());
        }
        return GroupIDList;
    }

    /**
     * COUNT(*) always yields exactly one row, so the result is the count as text, for example "5",
     * or "0" when no members match; the default "0" is kept only if the query throws.
     */
    public String getGroupUserCount(String community_id,String communitygroup_id) {
        String Groupcount = "0";
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            String sql = "SELECT COUNT(*) FROM " + CHANNEL_GROUP_USER + " WHERE "+CHANNEL_COMMUNITY_ID+" = ? and  "+CHANNEL_COMMUNITYGROUP_ID+" = ?";
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(community_id), String.valueOf(communitygroup_id)});
            if (cursor.moveToFirst()) {
                do {
                    Groupcount= cursor.getString(0);
                }
                while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Groupcount;
    }

    /**
     * Same as getg1freetotalamount but selects rows with game_status = 1.
     */
    public Cursor getg1realtotalamount(String commgrp_id,String roundno) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String sql= "SELECT "+CHANNEL_COIN_CHOICE+ " FROM " + CHANNEL_COIN_RESULT + " WHERE "+CHANNEL_COMMUNITY_GROUP_ID +" = ? and "+CHANNEL_ROUNDNUMBER+" = ? and "+CHANNEL_COIN_STATUS+" = 1 and "+CHANNEL_GAME_STATUS+" = 1";
        return sqLiteDatabase.rawQuery(sql,new String[]{String.valueOf(commgrp_id), String.valueOf(roundno)});
    }

    /**
     * Returns id and name of type-0 groups in one community made by one creator; group_creator is
     * INTEGER, so a numeric text argument is converted before comparing.
     */
    public Cursor getCommunitygrouptrailnameidData(String commid, String groupcreator) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String sql="SELECT  "+CHANNEL_GROUP_ID+", "+CHANNEL_GROUP_NAME+" "+ " FROM " + CHANNEL_COMMUNITY_GROUP + " WHERE "+CHANNEL_GROUP_TYPE +" = 0 and "+CHANNEL_COMMUNITY_ID+" = ? and "+CHANNEL_GROUP_CREATOR+" = ?";
        return sqLiteDatabase.rawQuery(sql,new String[]{String.valueOf(commid), String.valueOf(groupcreator)});
    }

    /**
     * Type-1 counterpart of getCommunitygrouptrailnameidData, with the same community and creator
     * filters.
     */
    public Cursor getCommunitygroupnameidData(String commid,String groupcreator) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String sql="SELECT  "+CHANNEL_GROUP_ID+", "+CHANNEL_GROUP_NAME+" "+ " FROM " + CHANNEL_COMMUNITY_GROUP + " WHERE "+CHANNEL_GROUP_TYPE +" = 1 and "+CHANNEL_COMMUNITY_ID+" = ? and "+CHANNEL_GROUP_CREATOR+" = ?";
        return sqLiteDatabase.rawQuery(sql,new String[]{String.valueOf(commid), String.valueOf(groupcreator)});
    }
    /**
     * Three-way join returning each member's name, crop and dam_earning for one group and round
     * with crop game_status = 0. Crop rows are matched by player_id and round only, not by the
     * crop table's own community_group_id.
     */
    public JSONArray getg1freeplayercropdata(String commgrp_id, String roundno) {
        JSONArray playerCrop = new JSONArray();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT gu."+CHANNEL_PLAYER_ID+", p."+CHANNEL_FIRST_NAME+
                ", p."+CHANNEL_LAST_NAME+", crop."+CHANNEL_PLAYER_CROP+", crop."+CHANNEL_DAM_EARNING+" from "+ CHANNEL_GROUP_USER +" as gu join "+CHANNEL_PLAYER+" AS p ON p."+CHANNEL_PLAYER_ID +
                " = gu."+CHANNEL_PLAYER_ID+" join "+CHANNEL_PLAYER_CROP+" AS crop ON crop."+CHANNEL_PLAYER_ID +
                " = gu."+CHANNEL_PLAYER_ID+" WHERE gu."+CHANNEL_COMMUNITYGROUP_ID +" = ?  and crop."+CHANNEL_ROUNDNUMBER+" = ? and crop."+CHANNEL_GAME_STATUS +" = 0 ORDER BY gu."+CHANNEL_PLAYER_POSITION + " " +" ",new String[]{String.valueOf(commgrp_id), String.valueOf(roundno)});
        if (cursor.moveToFirst()) {
            do {
                String PlayerID = cursor.getString(cursor.getColumnIndex(CHANNEL_PLAYER_ID));
                String Firstname = cursor.getString(cursor.getColumnIndex(CHANNEL_FIRST_NAME));
                String Lastname = cursor.getString(cursor.getColumnIndex(CHANNEL_LAST_NAME));
                String PlayerCrop = cursor.getString(cursor.getColumnIndex(CHANNEL_PLAYER_CROP));
                String DamEarning = cursor.getString(cursor.getColumnIndex(CHANNEL_DAM_EARNING));
                JSONObject object = new JSONObject();
                try {
                    object.put(CHANNEL_PLAYER_ID, PlayerID);
                    object.put(CHANNEL_FIRST_NAME, Firstname);
                    object.put(CHANNEL_LAST_NAME, Lastname);
                    // The JSON key is the literal "player_crop", not the column name
                    // channel_player_crop, so readers of this array must use that key.
                    object.put("player_crop", PlayerCrop);
                    object.put(CHANNEL_DAM_EARNING, DamEarning);
                    playerCrop.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            while (cursor.moveToNext());
        }
        return playerCrop;
    }

    /**
     * Same join as getg1freeplayercropdata, but keeps crop rows with crop_status = 1 and
     * game_status = 1.
     */
    public JSONArray getg1playercropdata(String commgrp_id,String roundno) {
        JSONArray playerCrop = new JSONArray();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT gu."+CHANNEL_PLAYER_ID+", p."+CHANNEL_FIRST_NAME+
                ", p."+CHANNEL_LAST_NAME+", crop."+CHANNEL_PLAYER_CROP+", crop."+CHANNEL_DAM_EARNING+" from "+ CHANNEL_GROUP_USER +" as gu join "+CHANNEL_PLAYER+" AS p ON p."+CHANNEL_PLAYER_ID +
                " = gu."+CHANNEL_PLAYER_ID+" join "+CHANNEL_PLAYER_CROP+" AS crop ON crop."+CHANNEL_PLAYER_ID +
                " = gu."+CHANNEL_PLAYER_ID+" WHERE gu."+CHANNEL_COMMUNITYGROUP_ID +" = ? and crop."+CHANNEL_ROUNDNUMBER+" = ?  and crop."+CHANNEL_CROP_STATUS +" = 1  and crop."+CHANNEL_GAME_STATUS +" = 1 ORDER BY gu."+CHANNEL_PLAYER_POSITION + " " +" ",new String[]{String.valueOf(commgrp_id), String.valueOf(roundno)});
        if (cursor.moveToFirst()) {
            do {
                String PlayerID = cursor.getString(cursor.getColumnIndex(CHANNEL_PLAYER_ID));
                String Firstname = cursor.getString(cursor.getColumnIndex(CHANNEL_FIRST_NAME));
                String Lastname = cursor.getString(cursor.getColumnIndex(CHANNEL_LAST_NAME));
                String PlayerCrop = cursor.getString(cursor.getColumnIndex(CHANNEL_PLAYER_CROP));
                String DamEarning = cursor.getString(cursor.getColumnIndex(CHANNEL_DAM_EARNING));
                JSONObject object = new JSONObject();
                try {
                    object.put(CHANNEL_PLAYER_ID, PlayerID);
                    object.put(CHANNEL_FIRST_NAME, Firstname);
                    object.put(CHANNEL_LAST_NAME, Lastname);
                    object.put("player_crop", PlayerCrop);
                    object.put(CHANNEL_DAM_EARNING, DamEarning);
                    playerCrop.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            while (cursor.moveToNext());
        }
        return playerCrop;
    }

    /**
     * Returns the full community row(s) for one id; the caller reads whichever crop columns it
     * needs.
     */
    public Cursor getCommunitycropData(String commid) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String sql = "SELECT * FROM " + CHANNEL_COMMUNITY+ " WHERE "+CHANNEL_COMMUNITY_ID+" = ?";
        return sqLiteDatabase.rawQuery(sql, new String[]{String.valueOf(commid)});
    }

    /**
     * Returns the same id and name list as getGroup1PlayerData, but the query is not wrapped in a
     * try block, so an SQL error reaches the caller.
     */
    public JSONArray getg1totaldata(String commgrp_id) {
        JSONArray playerName = new JSONArray();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT gu."+CHANNEL_PLAYER_ID+", p."+CHANNEL_FIRST_NAME+
                ", p."+CHANNEL_LAST_NAME+" from "+ CHANNEL_GROUP_USER +" as gu join "+CHANNEL_PLAYER+
                " AS p ON p."+CHANNEL_PLAYER_ID +
                " = gu."+CHANNEL_PLAYER_ID+" WHERE "+CHANNEL_COMMUNITYGROUP_ID +" = ? ORDER BY gu."+CHANNEL_PLAYER_POSITION + " " +" ",new String[]{String.valueOf(commgrp_id)});
        if (cursor.moveToFirst()) {
            do {
                String PlayerID = cursor.getString(cursor.getColumnIndex(CHANNEL_PLAYER_ID));
                String Firstname = cursor.getString(cursor.getColumnIndex(CHANNEL_FIRST_NAME));
                String Lastname = cursor.getString(cursor.getColumnIndex(CHANNEL_LAST_NAME));
                JSONObject object = new JSONObject();
                try {
                    object.put(CHANNEL_PLAYER_ID, PlayerID);
                    object.put(CHANNEL_FIRST_NAME, Firstname);
                    object.put(CHANNEL_LAST_NAME, Lastname);
                    playerName.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            while (cursor.moveToNext());
        }
        return playerName;
    }

    /**
     * For each member of one group, a correlated subquery sums dam_earning over that player's crop
     * rows in the same group with game_status = 1. For example, rows of 40 and 60 give "100". The
     * same group id is bound twice, once for each ?.
     */
    public JSONArray getAggregatePlayersResult(String commgrp_id) {
        JSONArray EarningList = new JSONArray();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor mCursor1 = db.rawQuery(" SELECT gu." + CHANNEL_PLAYER_ID
                + ", p." + CHANNEL_FIRST_NAME + ", p." + CHANNEL_LAST_NAME + ", (SELECT SUM(" + CHANNEL_DAM_EARNING + ") from " + CHANNEL_PLAYER_CROP + " where "+CHANNEL_GAME_STATUS+" = 1 and " + CHANNEL_COMMUNITY_GROUP_ID + " = ? AND " + CHANNEL_PLAYER_ID + " = p." + CHANNEL_PLAYER_ID + ") AS earning from "
                + CHANNEL_GROUP_USER + " as gu join " + CHANNEL_PLAYER + " AS p on p." + CHANNEL_PLAYER_ID + " = gu." + CHANNEL_PLAYER_ID + " where gu." + CHANNEL_COMMUNITYGROUP_ID + " =  ? ORDER BY gu."+CHANNEL_PLAYER_POSITION,new String[]{String.valueOf(commgrp_id), String.valueOf(commgrp_id)});
        if (mCursor1.moveToFirst()) {
            do {
                String PlayerID = mCursor1.getString(mCursor1.getColumnIndex(CHANNEL_PLAYER_ID));
                String Firstname = mCursor1.getString(mCursor1.getColumnIndex(CHANNEL_FIRST_NAME));
                String Lastname = mCursor1.getString(mCursor1.getColumnIndex(CHANNEL_LAST_NAME));
                // The sum has the alias earning and is the fourth selected column, so it is read
                // by position 3. A player with no matching crop rows gets SQL NULL, getString
                // returns null, and JSONObject.put then leaves the earning key out.
                String Earning = mCursor1.getString(3);
                JSONObject object = new JSONObject();
                try {
                    object.put(CHANNEL_PLAYER_ID, PlayerID);
                    object.put(CHANNEL_FIRST_NAME, Firstname);
                    object.put(CHANNEL_LAST_NAME, Lastname);
                    object.put("earning", Earning);
                    EarningList.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            while (mCursor1.moveToNext());
        }
        return EarningList;
    }

    /**
     * Runs the same query as getCommunitycropData; the exchange column is among the returned
     * fields.
     */
    public Cursor getexchangeRate(String commId) {
            SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
            String sql = "SELECT * FROM " + CHANNEL_COMMUNITY + " WHERE "+CHANNEL_COMMUNITY_ID+" = ?";
            return sqLiteDatabase.rawQuery(sql, new String[]{String.valueOf(commId)});
    }

//---------------change data table for send data-------------------

    public Cursor getAllData(String table) {
        // The table name is concatenated into the SQL because placeholders cannot bind
        // identifiers, so callers must pass one of the table constants.
        String sql = "Select * from " +
                table;
        return this.getReadableDatabase().rawQuery(sql, null);
    }

    public Cursor getAllAgreeAmountData(String table) {
        // Meant for the coin result table: it keeps only rows where both game_status and
        // coin_status equal 1, and needs a table that has both columns.
        String sql = " SELECT pm.* FROM " +
                table+" as pm " +
                " " + " WHERE pm." +
                CHANNEL_GAME_STATUS + " = 1 and pm."+CHANNEL_COIN_STATUS+" = 1";
        return this.getReadableDatabase().rawQuery(sql, null);
    }

    public Cursor getAllAgreeCropData(String table) {
        // Keeps crop rows with crop_status = 1 whose player is active and has data_permission = 1.
        // A player_id that appears twice in the player table makes each crop row appear twice.
        String sql = " SELECT pm.* FROM " +
                table+" as pm " +
                " JOIN " + CHANNEL_PLAYER +
                " as p on p." +
                CHANNEL_PLAYER_ID + " = pm." +
                CHANNEL_PLAYER_ID + " WHERE pm." +
                CHANNEL_CROP_STATUS + " = 1 and p." +
                CHANNEL_PLAYER_STATUS + " = 1 and p." +
                CHANNEL_DATA_PERMISSION + " = 1 ";
        return this.getReadableDatabase().rawQuery(sql, null);
    }



    public Cursor getAllAgreeGrUserData(String table) {
        // Keeps membership rows with groupuser_status = 1 whose player is active and has
        // data_permission = 1; the join has the same duplication behaviour as getAllAgreeCropData.
        String sql = " SELECT pm.* FROM " +
                table+" as pm " +
                " JOIN " + CHANNEL_PLAYER +
                " as p on p." +
                CHANNEL_PLAYER_ID + " = pm." +
                CHANNEL_PLAYER_ID + " WHERE pm." +
                CHANNEL_GROUPUSER_STATUS + " = 1 and p." +
                CHANNEL_PLAYER_STATUS + " = 1 and p." +
                CHANNEL_DATA_PERMISSION + " = 1 ";
        return this.getReadableDatabase().rawQuery(sql, null);
    }

    public Cursor getAllPlayerAgreeData(String table) {
        // Filters only on data_permission = 1, so it fits the player table; unlike the two joins
        // above, it does not also require player_status = 1.
        String sql = "Select * from " +
                table+ " WHERE " +
                CHANNEL_DATA_PERMISSION + " = 1";
        return this.getReadableDatabase().rawQuery(sql, null);
    }


}
