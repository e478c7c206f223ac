/*
 * Keeps the groundwater game's records in a local SQLite database: ten tables for communities,
 * players, groups, group members, per-round crop choices, water levels, dice values, game
 * variations, comments and images. onCreate builds the tables with no primary keys or constraints,
 * so rows are told apart only by the text ids callers put in the ContentValues, and a duplicate id
 * is stored as a second row. Insert methods open the writable database, wrap one insert in a
 * transaction and close the database. Update methods use a database the caller passes in and leave
 * it open. Query methods either return a live Cursor, which the caller then owns, or read one into
 * JSON objects and lists of strings.
 */
package org.velladex.gameapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SQLiteOpenHelper opens or creates groundwater.db on the first getReadableDatabase or
 * getWritableDatabase call and runs onCreate only when the file does not exist yet.
 */
public class GroundWaterDataBaseHandler extends SQLiteOpenHelper {

	/**
	 * database constant
	 */
	public static final String GROUNDWATER_COMMUNITY = "groundwater_community";
	/**
	 * Each table name here is concatenated straight into SQL, and callers can pass one to
	 * getAllData and the other table-name methods.
	 */
	public static final String GROUNDWATER_PLAYER = "groundwater_player";
	public static final String GROUNDWATER_COMMUNITY_GROUP = "groundwater_community_group";
	public static final String GROUNDWATER_GROUP_USER = "groundwater_group_user";
	public static final String GROUNDWATER_PLAYER_CROP = "groundwater_player_crop";
	public static final String GROUNDWATER_WATER_LEFT = "groundwater_water_left";
	public static final String GROUNDWATER_DICE_SELECTION = "groundwater_dice_selection";
	public static final String GROUNDWATER_COMMUNITY_GAME_VARIATION = "groundwater_community_game_variation";
	public static final String GROUNDWATER_COMMENT = "groundwater_comment";
	public static final String GROUNDWATER_IMAGE = "groundwater_image";

	/**
	 * community constants
	 */
	public static final String GR_COMMUNITY_ID = "community_id";
	/**
	 * Column name for the image table's own id, used as that table's first column even though it
	 * sits among the community names.
	 */
	public static final String IMAGE_ID = "image_id";
	public static final String GR_FACILITATOR_ID = "facilitator_id";
	public static final String GR_COMMUNITY_NAME = "community_name";
	public static final String GR_COMMUNITY_MEMBER = "community_member";
	public static final String GR_STATE = "state";
	public static final String GR_DISTRICT = "district";
	public static final String GR_BLOCK = "block";
	public static final String GR_VILLAGE = "village";
	public static final String GR_GEO_LOCATION = "geo_location";
	public static final String GR_LATITUDE = "latitude";
	public static final String GR_LONGITUDE = "longitude";
	public static final String GR_CROP_A = "crop_A";
	public static final String GR_CROP_B = "crop_B";
	public static final String GR_EXCHANGE = "exchange";
	public static final String GR_GROUP_COUNT = "group_count";
	public static final String GR_TERMS_CONDITION = "terms_condition";
	public static final String GR_REG_DATE = "reg_date";
	public static final String GR_IP_ADDRESS = "ip_address";
	/**
	 * Maps to the bare column "status"; getGroupCountfromCommunity only reads community rows where
	 * it equals 1.
	 */
	public static final String GR_COMSTATUS = "status";

	/**
	 * player constants
	 */
	public static final String GR_PLAYER_ID = "player_id";
	public static final String GR_FIRST_NAME = "first_name";
	public static final String GR_LAST_NAME = "last_name";
	public static final String GR_AGE = "age";
	public static final String GR_SEX = "sex";
	public static final String GR_PHONE_NUMBER = "phone_number";
	public static final String GR_HIGHEST_EDUCATION = "highest_education";
	public static final String GR_ROLE = "role";
	public static final String GR_ROLE_NAME = "role_name";
	public static final String GR_LAND_HOUSEHOLD = "land_household";
	public static final String GR_LAST_YEAR_CROP = "last_year_crop";
	public static final String GR_SOURCE_OF_WATER = "source_of_water";
	public static final String GR_WATER_TABLE = "water_table";
	public static final String GR_PLAYER_POSITION = "player_position";
	public static final String GR_DATA_PERMISSION = "data_permission";
	public static final String GR_PLAYER_CROP = "player_crop";
	public static final String GR_ROUNDNUMBER = "roundnumber";
	public static final String GR_WATER_USED = "water_used";
	public static final String GR_DAM_EARNING = "dam_earning";
	public static final String GR_PLAYER_STATUS = "player_status";

	/**
	 * community group constants
	 */
	public static final String GR_GROUP_ID = "group_id";
	public static final String GR_GROUP_CREATOR = "group_creator";
	public static final String GR_GROUP_NAME = "group_name";
	public static final String GR_GROUP_TYPE = "group_type";
	public static final String GR_GROUP_STATUS = "group_status";

	/**
	 * group user constants
	 */
	public static final String GR_GROUPUSER_ID = "groupuser_id";
	/**
	 * Spelled with an underscore in the crop, water-left and dice tables, which is what
	 * getGrwaterAggregatePlayersResult filters on.
	 */
	public static final String GR_COMMUNITY_GROUP_ID = "community_group_id";
	/**
	 * Spelled without an underscore and used only in the group user table; every join on group
	 * members filters on this spelling.
	 */
	public static final String GR_COMMUNITYGROUP_ID = "communitygroup_id";
	public static final String GR_GROUPUSER_STATUS = "groupuser_status";

	/**
	 * player crop constants
	 */
	public static final String GR_CROP_ID = "crop_id";
	public static final String GR_GAME_STATUS = "game_status";
	public static final String GR_CROP_STATUS = "crop_status";

	/**
	 * water left constants
	 */
	public static final String GR_WATER_LEFT_ID = "water_left_ID";
	public static final String GR_WATER_LEFT = "water_left";
	public static final String GR_WATER_LEFT_AFTER_ADDING = "water_left_after_adding";
	public static final String GR_WATER_STATUS = "water_status";

	/**
	 * water dice selection constants
	 */
	public static final String GR_WATER_DICE_ID = "water_dice_ID";
	public static final String GR_WATER_DICE_VALUE = "water_dice_value";

	/**
	 * community game variation constants
	 */
	public static final String GR_COMMUNITY_VARIATION_ID = "community_variation_id";
	public static final String GR_VARIATION_ID = "variation_id";
	public static final String GR_CREATED_BY = "created_by";
	public static final String GR_CREATED_DATE = "created_date";
	public static final String GR_CV_STATUS = "cv_status";

	/**
	 * comment constants
	 */
	public static final String GR_COMMENT_ID = "comment_id";
	public static final String GR_COMMENT = "comment";
	public static final String GR_COMMENT_STATUS = "comment_status";

	/**
	 * image constants
	 */
	public static final String IMAGE = "image";
	public static final String IMAGE_STATUS = "image_status";

	// database contants
	public static final String GR_DATABASE_NAME = "groundwater.db";
	/**
	 * onCreate runs only for a new file, so a schema change on an installed copy takes a higher
	 * version plus code in onUpgrade.
	 */
	private static final int GR_DATABASE_VERSION = 1;

	/**
	 * Passing null as the cursor factory makes every query return the default Cursor type.
	 */
	public GroundWaterDataBaseHandler(Context context) {
		super(context, GR_DATABASE_NAME, null, GR_DATABASE_VERSION);

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// Every column is nullable, and reg_date is filled by SQLite with CURRENT_TIMESTAMP, which
		// is UTC text, when the insert leaves it out.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + GROUNDWATER_COMMUNITY
				+ "(" + GR_COMMUNITY_ID + " TEXT ," + GR_FACILITATOR_ID
				+ " INTEGER " + "DEFAULT NULL," + GR_COMMUNITY_NAME
				+ " TEXT DEFAULT NULL," + GR_COMMUNITY_MEMBER
				+ " TEXT DEFAULT NULL," + GR_STATE
				+ " TEXT DEFAULT NULL," + GR_DISTRICT
				+ " TEXT DEFAULT NULL," + GR_BLOCK
				+ " TEXT DEFAULT NULL," + GR_VILLAGE
				+ " TEXT DEFAULT NULL," + GR_GEO_LOCATION
				+ " TEXT DEFAULT NULL," + GR_LATITUDE
				+ " TEXT DEFAULT NULL," + GR_LONGITUDE
				+ " TEXT DEFAULT NULL," + GR_CROP_A
				+ " TEXT DEFAULT NULL," + GR_CROP_B
				+ " TEXT DEFAULT NULL," + GR_EXCHANGE
				+ " TEXT DEFAULT NULL," + GR_GROUP_COUNT
				+ " TEXT DEFAULT NULL," + GR_TERMS_CONDITION
				+ " INTEGER DEFAULT NULL," + GR_REG_DATE
				+ " DATETIME DEFAULT CURRENT_TIMESTAMP,"
				+ GR_IP_ADDRESS + " TEXT DEFAULT NULL,"
				+ GR_COMSTATUS + " INTEGER)");
		
		// Player rows carry data_permission and player_status, the two flags that
		// getAllPlayerAgreeData and the agree joins filter on.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + GROUNDWATER_PLAYER
				+ "(" + GR_PLAYER_ID + " TEXT ," + GR_COMMUNITY_ID
				+ " TEXT ," + GR_FACILITATOR_ID
				+ " INTEGER DEFAULT NULL," + GR_FIRST_NAME
				+ " TEXT DEFAULT NULL," + GR_LAST_NAME
				+ " TEXT DEFAULT NULL," + GR_AGE
				+ " INTEGER DEFAULT NULL," + GR_SEX
				+ " TEXT DEFAULT NULL," + GR_PHONE_NUMBER
				+ " TEXT DEFAULT NULL," + GR_HIGHEST_EDUCATION
				+ " TEXT DEFAULT NULL," + GR_ROLE
				+ " TEXT DEFAULT NULL," + GR_ROLE_NAME
				+ " TEXT DEFAULT NULL," + GR_LAND_HOUSEHOLD
				+ " TEXT DEFAULT NULL," + GR_LAST_YEAR_CROP
				+ " TEXT DEFAULT NULL," + GR_SOURCE_OF_WATER
				+ " TEXT DEFAULT NULL," + GR_WATER_TABLE
				+ " TEXT DEFAULT NULL," + GR_DATA_PERMISSION
				+ " INTEGER DEFAULT NULL," + GR_REG_DATE
				+ " DATETIME DEFAULT CURRENT_TIMESTAMP,"
				+ GR_IP_ADDRESS + " TEXT DEFAULT NULL,"
				+ GR_PLAYER_STATUS + " INTEGER)");

		// group_type separates the two kinds of group: 1 is returned by getCommunitygroupData and
		// the name-id queries, 0 by getCommunityTrailgroupData.
		db.execSQL("CREATE TABLE IF NOT EXISTS "  + GROUNDWATER_COMMUNITY_GROUP + "("
				+ GR_GROUP_ID + " TEXT ," + GR_COMMUNITY_ID + " TEXT ,"
				+ GR_GROUP_CREATOR + " INTEGER," + GR_GROUP_NAME + " TEXT,"
				+ GR_GROUP_TYPE + " INTEGER,"
				+ GR_REG_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP,"
				+ GR_IP_ADDRESS + " TEXT DEFAULT NULL," + GR_GROUP_STATUS
				+ " INTEGER)");

		// Each row places one player in one group through communitygroup_id, and player_position
		// sets the order of every group member listing.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + GROUNDWATER_GROUP_USER + "("
				+ GR_GROUPUSER_ID + " TEXT ," + GR_COMMUNITY_ID + " TEXT ,"
				+ GR_COMMUNITYGROUP_ID + " TEXT ," + GR_PLAYER_ID
				+ " TEXT DEFAULT NULL," + GR_PLAYER_POSITION
				+ " TEXT DEFAULT NULL," + GR_REG_DATE
				+ " DATETIME DEFAULT CURRENT_TIMESTAMP," + GR_IP_ADDRESS
				+ " TEXT DEFAULT NULL," + GR_GROUPUSER_STATUS + " INTEGER)");
		
		// Holds one crop choice per player per round; game_status 0 and 1 split the rows read by
		// getg1freeplayercropdata and getg1playercropdata, and only status 1 rows are summed by
		// the aggregate result.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + GROUNDWATER_PLAYER_CROP
				+ "(" + GR_CROP_ID + " TEXT ," + GR_COMMUNITY_ID
				+ " TEXT ," + GR_FACILITATOR_ID
				+ " INTEGER DEFAULT NULL," + GR_COMMUNITY_GROUP_ID
				+ " TEXT ," + GR_ROUNDNUMBER
				+ " INTEGER DEFAULT NULL," + GR_PLAYER_ID
				+ " TEXT ," + GR_PLAYER_POSITION
				+ " TEXT DEFAULT NULL ," + GR_PLAYER_CROP
				+ " TEXT DEFAULT NULL,"
				+ GR_WATER_USED + " INTEGER DEFAULT NULL, "
				+ GR_DAM_EARNING + " INTEGER DEFAULT NULL,"
				+ GR_REG_DATE
				+ " DATETIME DEFAULT CURRENT_TIMESTAMP," + GR_IP_ADDRESS
				+ " TEXT DEFAULT NULL," + GR_GAME_STATUS
				+ " INTEGER,"
				+ GR_CROP_STATUS
				+ " INTEGER )");

		// Water level per community and round; getlastwaterData reads rows with game_status 0 and
		// getreallastwaterData rows with game_status 1.
		db.execSQL("CREATE TABLE IF NOT EXISTS "
				+ GROUNDWATER_WATER_LEFT + "(" + GR_WATER_LEFT_ID
				+ " TEXT ," + GR_COMMUNITY_ID
				+ " TEXT ," + GR_FACILITATOR_ID
				+ " INTEGER DEFAULT NULL," + GR_COMMUNITY_GROUP_ID
				+ " TEXT ," + GR_WATER_LEFT
				+ " INTEGER DEFAULT NULL," + GR_WATER_LEFT_AFTER_ADDING
				+ " INTEGER DEFAULT NULL," + GR_ROUNDNUMBER
				+ " INTEGER DEFAULT NULL," + GR_REG_DATE
				+ " DATETIME DEFAULT CURRENT_TIMESTAMP," + GR_IP_ADDRESS
				+ " TEXT DEFAULT NULL," + GR_GAME_STATUS + " INTEGER,"
				+ GR_WATER_STATUS + " INTEGER)"
		);
		
		// Dice values per community and round, read back as strings by getrealwaterdiceData for
		// game_status 1 rows.
		db.execSQL("CREATE TABLE IF NOT EXISTS "
				+ GROUNDWATER_DICE_SELECTION + "(" + GR_WATER_DICE_ID
				+ " TEXT ," + GR_COMMUNITY_ID
				+ " TEXT ," + GR_FACILITATOR_ID
				+ " INTEGER DEFAULT NULL," + GR_COMMUNITY_GROUP_ID
				+ " TEXT ," + GR_WATER_DICE_VALUE
				+ " INTEGER DEFAULT NULL,"
				+ GR_ROUNDNUMBER + " INTEGER DEFAULT NULL," + GR_REG_DATE
				+ " DATETIME DEFAULT CURRENT_TIMESTAMP," + GR_IP_ADDRESS
				+ " TEXT DEFAULT NULL," + GR_GAME_STATUS + " INTEGER,"
				+ GR_WATER_STATUS + " INTEGER)");

		// Records which variation a community plays; rows go in through insertVariationType.
		db.execSQL(" CREATE TABLE IF NOT EXISTS "
				+ GROUNDWATER_COMMUNITY_GAME_VARIATION + "("
				+ GR_COMMUNITY_VARIATION_ID + " TEXT ," + GR_COMMUNITY_ID
				+ " TEXT ," + GR_VARIATION_ID
				+ " INTEGER DEFAULT NULL ," + GR_CREATED_BY
				+ " INTEGER DEFAULT NULL ," + GR_CREATED_DATE
				+ " DATETIME DEFAULT CURRENT_TIMESTAMP," + GR_IP_ADDRESS
				+ " TEXT DEFAULT NULL," + GR_CV_STATUS + " INTEGER " + ")");

		// Comments keyed by community and round number.
		db.execSQL(" CREATE TABLE IF NOT EXISTS " + GROUNDWATER_COMMENT + "("
				+ GR_COMMENT_ID + " TEXT ," + GR_COMMUNITY_ID
				+ " TEXT ," + GR_FACILITATOR_ID
				+ " INTEGER DEFAULT NULL ," + GR_ROUNDNUMBER
				+ " INTEGER ," + GR_COMMENT
				+ " TEXT DEFAULT NULL ," + GR_REG_DATE
				+ " DATETIME DEFAULT CURRENT_TIMESTAMP," + GR_IP_ADDRESS
				+ " TEXT DEFAULT NULL," + GR_GAME_STATUS + " INTEGER ,"
				+ GR_COMMENT_STATUS + " INTEGER " + ")");

		// The image column is TEXT, so any image data has to reach it already encoded as a string.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + GROUNDWATER_IMAGE + "("
				+ IMAGE_ID + " TEXT ," + GR_COMMUNITY_ID
				+ " TEXT ," + GR_FACILITATOR_ID
				+ " INTEGER DEFAULT NULL," + IMAGE
				+ " TEXT ," + GR_REG_DATE
				+ " DATETIME DEFAULT CURRENT_TIMESTAMP," + GR_IP_ADDRESS
				+ " TEXT DEFAULT NULL," + IMAGE_STATUS + " INTEGER )");

	}

	/**
	 * Left empty, so moving to a higher version keeps the existing tables exactly as they are.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Returns false only when insert reports -1; the transaction is still marked successful and
	 * the database is closed either way.
	 */
	public boolean insertCommunityData(ContentValues contentValue) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.beginTransaction();
		// SQLiteDatabase.insert catches the SQLException itself and returns -1, so a failed insert
		// never throws out of this method.
		long ins = db.insert(GROUNDWATER_COMMUNITY, null, contentValue);
		// Logs the full row at error level on every insert, whether or not the insert worked.
		Log.e("inserted Community---", String.valueOf(contentValue));
		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();
		if (ins == -1)
			return false;
		else
			return true;
	}
	
	/**
	 * Changes every row in the given table whose community_id matches, so it works on any table
	 * that has that column; the caller owns the transaction and must close db.
	 */
	public boolean updatecommunitydata(SQLiteDatabase db,String tablename,
			ContentValues contentValues, String localcommunityid) {
		long var = db.update(tablename, contentValues,
				GR_COMMUNITY_ID + "=?", new String[] { String.valueOf(localcommunityid) });
		return var != -1;
	}

	/**
	 * The returned cursor holds every community row with all columns, and the caller must close
	 * it.
	 */
	public Cursor getCommunityData() {
		SQLiteDatabase db = this.getReadableDatabase();
		return db.rawQuery("SELECT * FROM " + GROUNDWATER_COMMUNITY, null);
	}

	/**
	 * Same insert pattern as insertCommunityData, but returns a boxed Boolean.
	 */
	public Boolean insertImageData(ContentValues contentValue) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.beginTransaction();
		long ins = db.insert(GROUNDWATER_IMAGE, null, contentValue);
		Log.e("inserted data file", String.valueOf(contentValue));
		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();
		if (ins == -1)
			return false;
		else
			return true;
	}

	public boolean insertPlayerData(ContentValues contentValue) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.beginTransaction();
		long ins = db.insert(GROUNDWATER_PLAYER, null, contentValue);
		Log.e("inserted Player---", String.valueOf(contentValue));
		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();
		if (ins == -1)
			return false;
		else
			return true;
	}

	/**
	 * Picks up to five distinct player ids at random from the community, so repeated calls give
	 * different sets; a community with fewer than five players returns them all.
	 */
	public Cursor getPlayerIds(String localcommunityid) {
		SQLiteDatabase db = this.getReadableDatabase();
		return db.rawQuery("SELECT DISTINCT player_id FROM "
				+ GROUNDWATER_PLAYER + " WHERE community_id = ?"
				+ " ORDER BY RANDOM() LIMIT 5 ",
				new String[] { String.valueOf(localcommunityid) });
	}

	/**
	 * The insert result is ignored, so this returns true even when the row was not stored.
	 */
	public boolean insertCommunitygroupData(ContentValues contentValue) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.beginTransaction();
		db.insert(GROUNDWATER_COMMUNITY_GROUP , null, contentValue);
		Log.e("community group", String.valueOf(contentValue));
		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();
		return true;
	}

	/**
	 * group_type 1 only, from every community.
	 */
	public Cursor getCommunitygroupData() {
		SQLiteDatabase db = this.getReadableDatabase();
		return db.rawQuery("SELECT * FROM "
				+ GROUNDWATER_COMMUNITY_GROUP  + " WHERE group_type = 1", null);
	}

	/**
	 * group_type 0 only, from every community.
	 */
	public Cursor getCommunityTrailgroupData() {
		SQLiteDatabase db = this.getReadableDatabase();
		return db.rawQuery("SELECT * FROM "
				+ GROUNDWATER_COMMUNITY_GROUP  + " WHERE group_type = 0", null);
	}

	/**
	 * As with the group insert, the insert result is dropped and true is always returned.
	 */
	public boolean insertgroupUserData(ContentValues contentValue) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.beginTransaction();
		db.insert(GROUNDWATER_GROUP_USER , null, contentValue);

		Log.e("Group User", String.valueOf(contentValue));
		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();
		return true;
	}

	public Cursor getgroupUserInfo() {
		SQLiteDatabase db = this.getReadableDatabase();
		return db.rawQuery("SELECT * FROM " + GROUNDWATER_GROUP_USER,
				null);
	}

	/**
	 * Draws up to five random players of the community who are not in the given id list, with one
	 * bound argument per excluded id.
	 */
	public Cursor getgroup2PlayerIds(String localcommunityId,
			JSONArray jsonArrayPlayerId) {
		SQLiteDatabase db = this.getReadableDatabase();
		StringBuilder playerIds = new StringBuilder();
		List<String> args = new ArrayList<String>();
		args.add(String.valueOf(localcommunityId));
		// For ids ["a","b"] args becomes [community, "a", "b"] and the placeholders "?,?,"; an
		// element that throws JSONException adds neither, so the count of placeholders and
		// arguments still matches.
		for (int j = 0; j < jsonArrayPlayerId.length(); j++) {
			try {
				args.add(jsonArrayPlayerId.getString(j));
				playerIds.append("?");
				playerIds.append(",");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// drop the trailing separator
		if (playerIds.length() > 0) {
			// Without this the list would end in a comma and the SQL would not parse; an empty
			// array leaves "NOT IN ()", which SQLite accepts and which excludes no one.
			playerIds.deleteCharAt(playerIds.length() - 1);
		}
		// The community id is bound first because its placeholder comes before the NOT IN list.
		return db.rawQuery("SELECT DISTINCT player_id FROM "
				+ GROUNDWATER_PLAYER + " WHERE community_id = ?"
				+ " and player_id NOT IN ("
				+ playerIds + ")" + " ORDER BY RANDOM() LIMIT 5 ",
				args.toArray(new String[args.size()]));
	}

	/**
	 * Runs one query per id, so the output follows the input order; an id with no player row adds
	 * nothing, and a duplicated player row adds two objects.
	 */
	public JSONArray getPlayerName(JSONArray jsonArrayPlayerId) {
		SQLiteDatabase db = this.getReadableDatabase();
		JSONArray playername = new JSONArray();
		for (int i = 0; i < jsonArrayPlayerId.length(); i++) {
			// The catch sits inside the loop, so a bad entry or query error skips only that id and
			// the rest are still looked up.
			try {
				Cursor cur = db.rawQuery("SELECT * FROM " + GROUNDWATER_PLAYER + " WHERE player_id = ?",
						new String[] { jsonArrayPlayerId.getString(i) });
				if (cur.moveToFirst()) {
					do {
						String player_id = cur.getString(cur
								.getColumnIndex(GR_PLAYER_ID));
						String first_name = cur.getString(cur
								.getColumnIndex(GR_FIRST_NAME));
						String last_name = cur.getString(cur
								.getColumnIndex(GR_LAST_NAME));

						JSONObject jsonobj = new JSONObject();
						jsonobj.put("player_id", player_id);
						jsonobj.put("first_name", first_name);
						jsonobj.put("last_name", last_name);
						playername.put(jsonobj);
					} while (cur.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return playername;
	}

	/**
	 * Returns the full community row, which carries both crop columns; the query is the same as
	 * getexchangeRate.
	 */
	public Cursor getCommunitycropData(String localcommunityid) {
		SQLiteDatabase db = this.getReadableDatabase();
		return db.rawQuery("SELECT * FROM " + GROUNDWATER_COMMUNITY + " WHERE community_id = ?",
				new String[] { String.valueOf(localcommunityid) });
	}

	/**
	 * Stores one crop row; the same -1 check decides the result.
	 */
	public boolean insertplayerCropdata(ContentValues contentValue) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.beginTransaction();
		long ins = db.insert(GROUNDWATER_PLAYER_CROP , null, contentValue);
		Log.e("Player Crop ---",String.valueOf(contentValue));
		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();
		if (ins == -1)
			return false;
		else
			return true;
	}

	/**
	 * Stores one water-left row with the same transaction-and-close pattern.
	 */
	public boolean insertplayerWaterdata(ContentValues contentValue) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.beginTransaction();
		long ins = db.insert(GROUNDWATER_WATER_LEFT , null, contentValue);
		Log.e("Water  ---", String.valueOf(contentValue));
		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();
		if (ins == -1)
			return false;
		else
			return true;
	}

	/**
	 * Stores one dice row in the dice selection table, despite the water log tag.
	 */
	public boolean insertplayerDicedata(ContentValues contentValue) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.beginTransaction();
		long ins = db.insert(GROUNDWATER_DICE_SELECTION , null, contentValue);
		Log.e("Water  ---", String.valueOf(contentValue));
		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();
		if (ins == -1)
			return false;
		else
			return true;
	}

	/**
	 * Same query as getCommunitygroupnameidData: groups of type 1 in the community whose
	 * group_creator matches playerId.
	 */
	public Cursor getCommunitygrouptrailnameidData(String localcommunityid,
			String playerId) {
		SQLiteDatabase db = this.getReadableDatabase();
		return db.rawQuery("SELECT  group_id, group_name  FROM "
				+ GROUNDWATER_COMMUNITY_GROUP  + " WHERE group_type = 1 and community_id = ?"
				+ " and group_creator = ?",
				new String[] { String.valueOf(localcommunityid), String.valueOf(playerId) });
	}

	/**
	 * Returns only group_id and group_name, so callers must not read other columns from this
	 * cursor.
	 */
	public Cursor getCommunitygroupnameidData(String localcommunityid,
			String playerId) {
		SQLiteDatabase db = this.getReadableDatabase();
		return db.rawQuery("SELECT  group_id, group_name  FROM "
				+ GROUNDWATER_COMMUNITY_GROUP  + " WHERE group_type = 1 and community_id = ?"
				+ " and group_creator = ?",
				new String[] { String.valueOf(localcommunityid), String.valueOf(playerId) });
	}

	/**
	 * Lists every member of one group with their crop, water and earning for a round where
	 * game_status is 0, ordered by player position; creatorid is bound to gu.communitygroup_id.
	 */
	public JSONArray getg1freeplayercropdata(String creatorid, String roundnum) {
		SQLiteDatabase db = this.getReadableDatabase();
		JSONArray playername = new JSONArray();
		// Crop rows are matched to members by player id, round and status only, so each matching
		// crop row adds its own object.
		Cursor cur = db
				.rawQuery(
						"SELECT gu.player_id, p.first_name, p.last_name, crop.player_crop, crop.water_used, crop.dam_earning from "
								+ GROUNDWATER_GROUP_USER + " as gu join "
								+ GROUNDWATER_PLAYER + " AS p ON p.player_id = gu.player_id "
								+ " join "
								+ GROUNDWATER_PLAYER_CROP + " AS crop ON crop.player_id = gu.player_id WHERE gu.communitygroup_id "
								+ "= ? and crop.roundnumber "
								+ "= ?  and crop.game_status = 0"
								+ " ORDER BY gu.player_position ",
						new String[] { String.valueOf(creatorid), String.valueOf(roundnum) });
		if (cur.moveToFirst()) {
			do {
				String player_id = cur.getString(cur
						.getColumnIndex(GR_PLAYER_ID));
				String first_name = cur.getString(cur
						.getColumnIndex(GR_FIRST_NAME));
				String last_name = cur.getString(cur
						.getColumnIndex(GR_LAST_NAME));
				String cropname = cur.getString(cur
						.getColumnIndex(GR_PLAYER_CROP));
				// getString returns INTEGER columns as decimal text, and a NULL column as null.
				String wused = cur.getString(cur
						.getColumnIndex(GR_WATER_USED));
				String dearning = cur.getString(cur
						.getColumnIndex(GR_DAM_EARNING));

				JSONObject jsonobj = new JSONObject();
				try {
					jsonobj.put("player_id", player_id);
					jsonobj.put("first_name", first_name);
					jsonobj.put("last_name", last_name);
					// org.json removes a key when put gets a null value, so a NULL crop, water or
					// earning column leaves that key out of the object.
					jsonobj.put(GR_PLAYER_CROP, cropname);
					jsonobj.put(GR_WATER_USED, wused);
					jsonobj.put(GR_DAM_EARNING, dearning);
					playername.put(jsonobj);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} while (cur.moveToNext());
		}

		return playername;
	}

	/**
	 * Same join and output as getg1freeplayercropdata, but for crop rows where game_status is 1.
	 */
	public JSONArray getg1playercropdata(String creatorid, String roundnum) {
		SQLiteDatabase db = this.getReadableDatabase();
		JSONArray playername = new JSONArray();
		Cursor cur = db
				.rawQuery(
						"SELECT gu.player_id, p.first_name, p.last_name, crop.player_crop, crop.water_used, crop.dam_earning from "
								+ GROUNDWATER_GROUP_USER + " as gu join "
								+ GROUNDWATER_PLAYER + " AS p ON p.player_id = gu.player_id "
								+ " join "
								+ GROUNDWATER_PLAYER_CROP + " AS crop ON crop.player_id = gu.player_id WHERE gu.communitygroup_id "
								+ "= ? and crop.roundnumber "
								+ "= ?  and crop.game_status = 1"
								+ " ORDER BY gu.player_position ",
						new String[] { String.valueOf(creatorid), String.valueOf(roundnum) });
		if (cur.moveToFirst()) {
			do {
				String player_id = cur.getString(cur
						.getColumnIndex(GR_PLAYER_ID));
				String first_name = cur.getString(cur
						.getColumnIndex(GR_FIRST_NAME));
				String last_name = cur.getString(cur
						.getColumnIndex(GR_LAST_NAME));
				String cropname = cur.getString(cur
						.getColumnIndex(GR_PLAYER_CROP));
				String wused = cur.getString(cur
						.getColumnIndex(GR_WATER_USED));
				String dearning = cur.getString(cur
						.getColumnIndex(GR_DAM_EARNING));

				JSONObject jsonobj = new JSONObject();
				try {
					jsonobj.put("player_id", player_id);
					jsonobj.put("first_name", first_name);
					jsonobj.put("last_name", last_name);
					jsonobj.put(GR_PLAYER_CROP, cropname);
					jsonobj.put(GR_WATER_USED, wused);
					jsonobj.put(GR_DAM_EARNING, dearning);
					playername.put(jsonobj);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} while (cur.moveToNext());
		}

		return playername;
	}

	/**
	 * Totals each group member's water_used and dam_earning over all game_status 1 crop rows of
	 * this group, one object per member in position order.
	 */
	public JSONArray getGrwaterAggregatePlayersResult(String localcommunity_groupid) {
		SQLiteDatabase db = this.getWritableDatabase();
		JSONArray playername = new JSONArray();
		String groupId = String.valueOf(localcommunity_groupid);
		// The same group id is bound three times because the two subqueries and the outer WHERE
		// each have a placeholder, in that order.
		Cursor cur = db
				.rawQuery(
						" SELECT gu.player_id, p.first_name, p.last_name, "
								+ "(SELECT SUM(water_used) from "
								+ GROUNDWATER_PLAYER_CROP + " where game_status = 1 and community_group_id = ?"
								+ " AND player_id = p.player_id) AS waterused,"
								+ "(SELECT SUM(dam_earning) from "
								+ GROUNDWATER_PLAYER_CROP + " where game_status = 1 and community_group_id = ?"
								+ " AND player_id = p.player_id) AS earning from "
								+ GROUNDWATER_GROUP_USER + " as gu join "
								+ GROUNDWATER_PLAYER + " AS p on p.player_id = gu.player_id "
								+ "where gu.communitygroup_id = ?"
								+ " ORDER BY gu.player_position ",
						new String[] { groupId, groupId, groupId });
		if (cur.moveToFirst()) {
			do {
				String player_id = cur.getString(cur
						.getColumnIndex(GR_PLAYER_ID));
				String first_name = cur.getString(cur
						.getColumnIndex(GR_FIRST_NAME));
				String last_name = cur.getString(cur
						.getColumnIndex(GR_LAST_NAME));
				// The sums are read by position, 3 and 4, because their aliases have no column
				// constant; two rounds using 3 and 5 water give "8".
				String sum_water_used = cur.getString(3);
				String sum_dam_earning = cur.getString(4);

				JSONObject jsonobj = new JSONObject();
				try {
					jsonobj.put("player_id", player_id);
					jsonobj.put("first_name", first_name);
					jsonobj.put("last_name", last_name);
					// SUM over no rows is NULL, so a member with no finished rounds gets no
					// waterused or earning key.
					jsonobj.put("waterused", sum_water_used);
					jsonobj.put("earning", sum_dam_earning);
					playername.put(jsonobj);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} while (cur.moveToNext());
		}

		return playername;
	}

	/**
	 * Returns the whole community row; callers read the exchange column from it.
	 */
	public Cursor getexchangeRate(String localcommunityid) {
		SQLiteDatabase db = this.getReadableDatabase();
		return db.rawQuery("SELECT * FROM " + GROUNDWATER_COMMUNITY + " WHERE community_id = ?",
				new String[] { String.valueOf(localcommunityid) });
	}

	// retrieving all rows of a table
	public Cursor getAllData(String tableName) {
		Cursor res = null;
		// The table name goes into the SQL unquoted and with no bound arguments, so it must be an
		// exact table name such as one of the constants.
		String query = "Select * from " + tableName;
		SQLiteDatabase db = this.getReadableDatabase();
		res = db.rawQuery(query, null);
		return res;
	}

	// rows of a table whose data permission is granted
	public Cursor getAllPlayerAgreeData(String tableName) {
		Cursor res = null;
		// Only the player table has data_permission, so any other table name makes rawQuery throw
		// for a missing column.
		String query = "Select * from " + tableName
				+ " WHERE data_permission = 1";
		SQLiteDatabase db = this.getReadableDatabase();
		res = db.rawQuery(query, null);
		return res;
	}

	/**
	 * The table must have player_id and groupuser_status, which here means the group user table;
	 * only its own columns come back, for members whose player is active and has given permission.
	 */
	public Cursor getAllAgreeGrUserData(String tableName) {
		Cursor res = null;
		String query = " SELECT pm.* FROM "
				+ tableName
				+ " as pm JOIN "
				+ GROUNDWATER_PLAYER
				+ " as p on p.player_id = pm.player_id WHERE pm.groupuser_status = 1 and p.player_status = 1 and p.data_permission = 1 ";
		SQLiteDatabase db = this.getReadableDatabase();
		res = db.rawQuery(query, null);
		return res;
	}

	/**
	 * The table must have player_id and crop_status, which here means the player crop table; rows
	 * are kept only when the crop row and its player are both active and permission is given.
	 */
	public Cursor getAllAgreeCropData(String tableName) {
		Cursor res = null;
		String query = " SELECT pm.* FROM "
				+ tableName
				+ " as pm JOIN "
				+ GROUNDWATER_PLAYER
				+ " as p on p.player_id = pm.player_id WHERE pm.crop_status = 1 and p.player_status = 1 and p.data_permission = 1 ";
		SQLiteDatabase db = this.getReadableDatabase();
		res = db.rawQuery(query, null);
		return res;
	}

	/**
	 * Returns the profile fields of one player as a one-element array, or an empty array when the
	 * id is unknown or the query throws.
	 */
	public JSONArray getEditPlayerName(String playerId) {
		SQLiteDatabase db = this.getReadableDatabase();
		JSONArray playername = new JSONArray();
		try {
			Cursor cur = db.rawQuery("SELECT * FROM " + GROUNDWATER_PLAYER
					+ " WHERE player_id = ?", new String[] { String.valueOf(playerId) });
			if (cur.moveToFirst()) {
				do {
					String player_id = cur.getString(cur
							.getColumnIndex(GR_PLAYER_ID));
					String first_name = cur.getString(cur
							.getColumnIndex(GR_FIRST_NAME));
					String last_name = cur.getString(cur
							.getColumnIndex(GR_LAST_NAME));
					// Age is read as text, so the JSON holds a string such as "34", not a number.
					String age = cur
							.getString(cur.getColumnIndex(GR_AGE));
					String sex = cur.getString(cur.getColumnIndex(GR_SEX));
					String education = cur.getString(cur
							.getColumnIndex(GR_HIGHEST_EDUCATION));

					JSONObject jsonobj = new JSONObject();
					jsonobj.put("player_id", player_id);
					jsonobj.put("first_name", first_name);
					jsonobj.put("last_name", last_name);
					jsonobj.put("age", age);
					jsonobj.put("sex", sex);
					jsonobj.put("highest_education", education);
					playername.put(jsonobj);
				} while (cur.moveToNext());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return playername;
	}

	/**
	 * Changes every row in the given table whose player_id matches; the caller supplies db and
	 * must close it.
	 */
	public boolean updateplayerdata(SQLiteDatabase db,String tablename,
			ContentValues contentValues, String localplayerid) {
		long var = db.update(tablename, contentValues,
				GR_PLAYER_ID + "=?", new String[] { String.valueOf(localplayerid) });
		return var != -1;
	}

	/**
	 * Empties all ten tables but keeps their schema; each delete runs on its own with no enclosing
	 * transaction, and the database stays open.
	 */
	public void deleteTablesdata() {
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("delete from " + GROUNDWATER_COMMUNITY);
		db.execSQL("delete from " + GROUNDWATER_PLAYER);
		db.execSQL("delete from " + GROUNDWATER_COMMUNITY_GROUP);
		db.execSQL("delete from " + GROUNDWATER_GROUP_USER);
		db.execSQL("delete from " + GROUNDWATER_PLAYER_CROP);
		db.execSQL("delete from " + GROUNDWATER_WATER_LEFT);
		db.execSQL("delete from " + GROUNDWATER_DICE_SELECTION);
		db.execSQL("delete from " + GROUNDWATER_COMMUNITY_GAME_VARIATION);
		db.execSQL("delete from " + GROUNDWATER_COMMENT);
		db.execSQL("delete from " + GROUNDWATER_IMAGE);
		Log.e("delete tables-->", "tables deleted");
	}

	/**
	 * The loop overwrites water_left on each row, so the value of the last row the cursor yields
	 * wins; with no ORDER BY, that order is left to SQLite.
	 */
	public String getlastwaterData(String localcommunityid, String roundnumber) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cur = db.rawQuery("SELECT  *  FROM "
				+ GROUNDWATER_WATER_LEFT + " WHERE community_id = ?"
				+ " and roundnumber = ?"
				+ " and game_status = 0 ",
				new String[] { String.valueOf(localcommunityid), String.valueOf(roundnumber) });
		// Returns "0" when no row matches; a matching row whose column is NULL gives null.
		String water_left = "0";
		if (cur.moveToFirst()) {
			do {
				water_left = cur
						.getString(cur.getColumnIndex(GR_WATER_LEFT));
			} while (cur.moveToNext());
		}
		return water_left;
	}
	
	/**
	 * Returns the water_left of every matching game_status 1 row, or an empty list when there are
	 * none.
	 */
	public List<String> getreallastwaterData(String localcommunityid,
			String roundnumber) {
		SQLiteDatabase db = this.getReadableDatabase();
		List<String> realwaterleft = new ArrayList<String>();
		Cursor cur = db.rawQuery("SELECT  *  FROM "
				+ GROUNDWATER_WATER_LEFT + " WHERE community_id = ?"
				+ " and roundnumber = ?"
				+ " and game_status = 1 ",
				new String[] { String.valueOf(localcommunityid), String.valueOf(roundnumber) });
		if (cur.moveToFirst()) {
			do {
				String water_left = cur.getString(cur
						.getColumnIndex(GR_WATER_LEFT));
				realwaterleft.add(water_left);
			} while (cur.moveToNext());
		}
		return realwaterleft;
	}

	/**
	 * Same shape as getreallastwaterData, but reads dice values from the dice selection table.
	 */
	public List<String> getrealwaterdiceData(String localcommunityid,
			String roundnumber) {
		SQLiteDatabase db = this.getReadableDatabase();
		List<String> realwaterdices = new ArrayList<String>();
		Cursor cur = db.rawQuery("SELECT  *  FROM "
				+ GROUNDWATER_DICE_SELECTION + " WHERE community_id = ?"
				+ " and roundnumber = ?"
				+ " and game_status = 1 ",
				new String[] { String.valueOf(localcommunityid), String.valueOf(roundnumber) });
		if (cur.moveToFirst()) {
			do {
				String dice_value = cur.getString(cur
						.getColumnIndex("water_dice_value"));
				realwaterdices.add(dice_value);
			} while (cur.moveToNext());
		}
		return realwaterdices;
	}

	/**
	 * Stores one comment row with the usual -1 check.
	 */
	public boolean insertCommenttext(ContentValues contentValue) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.beginTransaction();
		long ins = db.insert(GROUNDWATER_COMMENT , null, contentValue);
		Log.e("Comment ---", String.valueOf(contentValue));
		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();
		if (ins == -1)
			return false;
		else
			return true;
	}

	/**
	 * Stores one variation row and returns a boxed Boolean.
	 */
	public Boolean insertVariationType(ContentValues contentValue) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.beginTransaction();
		long ins = db.insert(GROUNDWATER_COMMUNITY_GAME_VARIATION , null, contentValue);
		Log.e("Variation Typee ---", String.valueOf(contentValue));
		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();
		if (ins == -1)
			return false;
		else
			return true;
	}

	/**
	 * Returns the group_count of an active community (status 1); with several such rows the last
	 * one read wins, and "0" comes back when none match or the query throws.
	 */
	public String getGroupCountfromCommunity(String localcommunityid) {
		SQLiteDatabase db = this.getReadableDatabase();
		String groupCount = "0";
		try {
			Cursor cursor = db.rawQuery("SELECT * FROM " + GROUNDWATER_COMMUNITY
					+ " WHERE community_id = ? and status = 1",
					new String[] { String.valueOf(localcommunityid) });
			if (cursor.moveToFirst()) {
				do {
					groupCount = cursor.getString(cursor
							.getColumnIndex(GR_GROUP_COUNT));
				} while (cursor.moveToNext());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return groupCount;
	}

	/**
	 * Active groups of the community sorted by name; an object is added even if filling it threw,
	 * so it may lack keys.
	 */
	public JSONArray getCommunitygroupIdData(String communityId) {
		JSONArray groupname = new JSONArray();
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor res = db.rawQuery("SELECT * FROM "
				+ GROUNDWATER_COMMUNITY_GROUP + " WHERE community_id = ?"
				+ " and group_status = 1 ORDER BY group_name ",
				new String[] { String.valueOf(communityId) });
		if (res.moveToFirst()) {
			do {
				String groupId = res.getString(res
						.getColumnIndex(GR_GROUP_ID));
				String groupName = res.getString(res
						.getColumnIndex(GR_GROUP_NAME));

				JSONObject jsonobj = new JSONObject();
				try {
					jsonobj.put("group_id", groupId);
					jsonobj.put("group_name", groupName);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				groupname.put(jsonobj);

			} while (res.moveToNext());
		}
		return groupname;
	}

	/**
	 * COUNT(*) always yields exactly one row, so the loop runs once and returns the count as text,
	 * for example "4".
	 */
	public String getGroupUserCount(String localcommunityid,
			String localcommunitygroupid) {
		SQLiteDatabase db = this.getReadableDatabase();
		String groupUserCount = "0";
		try {
			Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM "
					+ GROUNDWATER_GROUP_USER + " WHERE community_id = ?"
					+ " and  communitygroup_id = ?",
					new String[] { String.valueOf(localcommunityid), String.valueOf(localcommunitygroupid) });
			if (cursor.moveToFirst()) {
				do {
					groupUserCount = cursor.getString(0);
				} while (cursor.moveToNext());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return groupUserCount;
	}

	/**
	 * The argument is matched against communitygroup_id; returns up to seven active group user ids
	 * in random order.
	 */
	public Cursor getShufflePlayerIds(String localcommunityId) {
		SQLiteDatabase db = this.getReadableDatabase();
		return db
				.rawQuery(
						"SELECT DISTINCT groupuser_id FROM "
								+ GROUNDWATER_GROUP_USER + " WHERE communitygroup_id = ?"
								+ " AND groupuser_status = 1 ORDER BY RANDOM() LIMIT 7 ",
						new String[] { String.valueOf(localcommunityId) });
	}

	/**
	 * Updates the group user rows with this groupuser_id inside its own transaction, then closes
	 * the database.
	 */
	public boolean updategroupUserData(ContentValues contentValue,
			String localuserid) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.beginTransaction();
		// update returns the number of rows changed, 0 when the id is unknown.
		long ins = db.update(GROUNDWATER_GROUP_USER , contentValue,
				"groupuser_id" + "=?", new String[] { String.valueOf(localuserid) });
		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();
		if (ins == -1)
			return false;
		else
			return true;
	}

	/**
	 * The argument is matched against communitygroup_id, so this lists the members of one group
	 * with their names, ordered by player_position.
	 */
	public JSONArray getGroup1PlayerData(String localcommunityid) {
		SQLiteDatabase db = this.getReadableDatabase();
		JSONArray playername = new JSONArray();
		try {
			Cursor cur = db
					.rawQuery(
							"SELECT gu.player_id, p.first_name, p.last_name from "
									+ GROUNDWATER_GROUP_USER + " as gu join "
									+ GROUNDWATER_PLAYER + " AS p ON p.player_id = gu.player_id WHERE communitygroup_id = ?"
									+ " ORDER BY gu.player_position",
							new String[] { String.valueOf(localcommunityid) });
			if (cur.moveToFirst()) {
				do {
					String player_id = cur.getString(cur
							.getColumnIndex(GR_PLAYER_ID));
					String first_name = cur.getString(cur
							.getColumnIndex(GR_FIRST_NAME));
					String last_name = cur.getString(cur
							.getColumnIndex(GR_LAST_NAME));
					JSONObject jsonobj = new JSONObject();
					jsonobj.put("player_id", player_id);
					jsonobj.put("first_name", first_name);
					jsonobj.put("last_name", last_name);
					playername.put(jsonobj);
				} while (cur.moveToNext());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return playername;
	}

}
