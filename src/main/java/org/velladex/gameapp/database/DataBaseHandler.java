/*
 * Stores a field game's data in one SQLite file through SQLiteOpenHelper: seventeen tables for
 * communities, their groups, players, per-round game records and uploaded images, plus twelve
 * seeded bilingual questions. No table declares a primary key, unique column or foreign key, so
 * rows are linked only by equal text or integer id values such as community_id, player_id and a
 * group id. Each write method opens the writable database, runs one insert or update in its own
 * transaction, then closes the handle. Read methods either return an open Cursor, which the caller
 * must close, or walk the cursor themselves and return a JSONArray, list or single String.
 * Per-round tables are filtered by a status flag set to 1, and the player-facing tallies split
 * rows by game_status 1 and 0.
 */
package org.velladex.gameapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves every table. SQLiteOpenHelper opens the file lazily on the first
 * getReadableDatabase or getWritableDatabase call, and runs onCreate or onUpgrade at that point
 * rather than in the constructor.
 */
public class DataBaseHandler extends SQLiteOpenHelper {

    /**
     * Stored inside the file. Raising it makes SQLiteOpenHelper call onUpgrade with the stored
     * number on the next open. A version-1 file lacks the enumerator column that onUpgrade adds.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * File name the helper opens in the app's private databases directory. Every table below lives
     * in this one file.
     */
    public static final String DATABASE_NAME = "Kanhari.db";

    //--> community table
    public static final String COMMUNITY = "community";
    /**
     * Text id repeated as a column in most tables. Since nothing marks it unique, a community's
     * rows are tied together only by equal values, and two community rows may share an id.
     */
    public static final String COMMUNITY_ID = "community_id";
    /**
     * Integer column repeated across the game tables. Per-round records carry it alongside
     * community_id.
     */
    public static final String FACILITATOR_ID = "facilitator_id";
    public static final String COMMUNITY_NAME = "community_name";
    public static final String ENUMERATOR_NAME = "enumerator_name";
    public static final String COMMUNITY_MEMBER = "community_member";
    public static final String STATE = "state";
    public static final String DISTRICT = "district";
    public static final String BLOCK = "block";
    public static final String VILLAGE = "village";
    public static final String GEO_LOCATION = "geo_location";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String CROP_A = "crop_A";
    public static final String CROP_B = "crop_B";
    public static final String EXCHANGE = "exchange";
    /**
     * Declared TEXT. getGroupCountfromCommunity returns it as stored, without converting it to a
     * number.
     */
    public static final String GROUP_COUNT = "group_count";
    public static final String TERMS_CONDITION = "terms_condition";
    /**
     * Shared registration-time column. In most tables it defaults to CURRENT_TIMESTAMP, which
     * SQLite fills as UTC text of the form YYYY-MM-DD HH:MM:SS when an insert leaves it out. In
     * the question table it is plain TEXT defaulting to NULL.
     */
    public static final String REG_DATE = "reg_date";
    public static final String IP_ADDRESS = "ip_address";
    /**
     * Used by the community, question and answer tables. getGroupCountfromCommunity only reads
     * community rows whose value here is 1.
     */
    public static final String STATUS = "status";
    //<--

    //--> community_group table
    public static final String COMMUNITY_GROUP = "community_group";
    public static final String GROUP_ID = "group_id";
    public static final String GROUP_CREATOR = "group_creator";
    public static final String GROUP_NAME = "group_name";
    /**
     * Queries here select 0 or 1 in this column to split a community's groups into two sets.
     * getCommunityTrailgroupData and getCommunitygrouptrailnameidData read 0;
     * getCommunitygroupData and getCommunitygroupnameidData read 1.
     */
    public static final String GROUP_TYPE = "group_type";
    /**
     * Name and id lookups such as getCommunityGroup1Data and getCommunitygroupIdData return only
     * groups with 1 here.
     */
    public static final String GROUP_STATUS = "group_status";
    //<--

    //--> group_user table
    public static final String GROUP_USER = "group_user";
    public static final String GROUPUSER_ID = "groupuser_id";
    /**
     * group_user's link to community_group.group_id. The per-round tables hold the same value
     * under community_group_id, which is why getAggregatePlayersResult binds one argument to both
     * column names.
     */
    public static final String COMMUNITYGROUP_ID = "communitygroup_id";
    public static final String PLAYER_ID = "player_id";
    /**
     * Declared TEXT, and the group listings ORDER BY it, so positions compare as strings. For
     * example, '10' sorts before '2'.
     */
    public static final String PLAYER_POSITION = "player_position";
    public static final String GROUPUSER_STATUS = "groupuser_status";
    //<--

    //--> player table
    public static final String PLAYER = "player";
    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";
    public static final String AGE = "age";
    public static final String SEX = "sex";
    public static final String PHONE_NUMBER = "phone_number";
    public static final String HIGHEST_EDUCATION = "highest_education";
    public static final String ROLE = "role";
    public static final String ROLE_NAME = "role_name";
    public static final String VOLUNTARY = "voluntary";
    public static final String LABOR = "labor";
    public static final String MONEY = "money";
    public static final String WATER_FOR_IRRIGATION = "water_for_irrigation";
    public static final String LAND_BETWEEN_YOUR_AND_DAM = "land_between_your_and_dam";
    public static final String OPERATED_LAND = "operated_land";
    /**
     * The export queries keep only players whose value here is 1, together with their linked
     * per-round rows.
     */
    public static final String DATA_PERMISSION = "data_permission";
    /**
     * The export joins also require 1 here before a player's game rows are returned.
     */
    public static final String PLAYER_STATUS = "player_status";
    //<--

    //--> player_amount table
    public static final String PLAYER_AMOUNT = "player_amount";
    public static final String AMOUNT_ID = "amount_id";
    public static final String COMMUNITY_GROUP_ID = "community_group_id";
    /**
     * Round column of the game tables. The question table uses round_number instead, so the two
     * constants are not interchangeable.
     */
    public static final String ROUNDNUMBER = "roundnumber";
    /**
     * Row-level flag. The tally and export queries count an amount row only when this is 1.
     */
    public static final String AMOUNT_STATUS = "amount_status";
    /**
     * Splits amount, crop and comment rows into two tallies. The g1 methods read game_status 1,
     * and the "free" variants read game_status 0.
     */
    public static final String GAME_STATUS = "game_status";
    //<--

    //--> player_crop table
    public static final String PLAYER_CROP = "player_crop";
    public static final String CROP_ID = "crop_id";
    public static final String REQ_IRRIGATION = "req_irrigation";
    public static final String GIV_IRRIGATION = "giv_irrigation";
    public static final String DAM_EARNING = "dam_earning";
    public static final String CROP_STATUS = "crop_status";
    //<--

    //--> question table
    public static final String QUESTION = "question";
    public static final String QUESTION_ID = "question_id";
    /**
     * Round column used only by the question table. getQuestionsdata filters on it.
     */
    public static final String ROUND_NUMBER = "round_number";
    public static final String QUESTION_NAME_ENGLISH = "question_name_english";
    public static final String QUESTION_NAME_HINDI = "question_name_hindi";
    //<--

    //--> comment table
    public static final String COMMENT = "comment";
    public static final String COMMENT_ID = "comment_id";
    public static final String COMMENT_STATUS = "comment_status";
    //<--

    //--> answer table
    public static final String ANSWER = "answer";
    public static final String QUE_ANS_ID = "que_ans_id";
    //<--

    //--> game_variation table
    public static final String GAME_VARIATION = "game_variation";
    public static final String VARIATION_ID = "variation_id";
    public static final String VARIATION_NAME = "variation_name";
    public static final String ADDED_BY = "added_by";
    public static final String ADDED_DATE = "added_date";
    public static final String VARIATION_STATUS = "variation_status";
    //<--

    //--> community_game_variation table
    public static final String COMMUNITY_GAME_VARIATION = "community_game_variation";
    public static final String COMMUNITY_VARIATION_ID = "community_variation_id";
    public static final String CREATED_BY = "created_by";
    public static final String CREATED_DATE = "created_date";
    public static final String CV_STATUS = "cv_status";
    //<--

    //--> player_investment table
    public static final String PLAYER_INVESTMENT = "player_investment";
    public static final String INVESTMENT_ID = "investment_id";
    public static final String PLAYER_CHOICE = "player_choice";
    public static final String INVESTMENT_AMOUNT = "investment_amount";
    public static final String INVESTMENT_DATE = "investment_date";
    public static final String INVESTMENT_STATUS = "investment_status";
    //<--

    //--> new_development table
    public static final String DEVELOPMENT_CHOICE = "development_choice";
    public static final String DEVELOPMENT_DATE = "development_date";
    public static final String DEVELOPMENT_STATUS = "development_status";
    /**
     * Table constant declared after its column names. onCreate and deleteTablesdata use it.
     */
    public static final String NEW_DEVELOPMENT = "new_development";
    public static final String DEVELOPMENT_ID = "development_id";
    //<--

    //--> player_exclusion table
    public static final String PLAYER_EXCLUSION = "player_exclusion";
    public static final String EXCLUSION_ID = "exclusion_id";
    public static final String EXCLUSION_CHOICE = "exclusion_choice";
    public static final String EXCLUSION_DATE = "exclusion_date";
    public static final String EXCLUSION_STATUS = "exclusion_status";
    //<--

    //--> excl_revised_view_result table
    public static final String EXCL_REVISED_VIEW_RESULT = "excl_revised_view_result";
    public static final String EXCL_REV_ID = "excl_rev_id";
    public static final String EXCL_REV_AMT = "excl_rev_amt";
    public static final String EXCL_REV_DATE = "excl_rev_date";
    public static final String EXCL_REV_STATUS = "excl_rev_status";
    //<--

    //--> path_dependency_invst table
    public static final String PATH_DEPENDENCY_INVST = "path_dependency_invst";
    /**
     * The path_dependency_invst table holds one value per group slot per round. It has no
     * community, group or player id column, so its rows are distinguished only by roundnumber.
     */
    public static final String PATH_GROUP1_INVSTMENT = "path_group1_invstment";
    public static final String PATH_GROUP2_INVSTMENT = "path_group2_invstment";
    public static final String PATH_DEP_STATUS = "path_dep_status";
    //<--

    //--> surfacewater_image table
    public static final String SURFACEWATER_IMAGE = "surfacewater_image";
    public static final String IMAGE_ID = "image_id";
    public static final String IMAGE = "image";
    public static final String IMAGE_STATUS = "image_status";
    //<--

    public static final String ACTION = "action";
    public static final String CREATOR = "creator";
    public static final String DATA = "data";
    public static final String ID = "id";
    public static final String NREGA = "nrega";
    public static final String NREGA_AMOUNT = "nrega_amount";
    public static final String NREGA_ID = "nrega_id";
    public static final String NREGA_SELECTION = "nrega_selection";
    public static final String QUERIES = "queries";
    public static final String QUERYTYPE = "querytype";
    public static final String TIME = "time";
    public static final String TYPE = "type";


    /**
     * Passing null as the CursorFactory gives the framework's default cursors. No database is
     * opened here.
     */
    public DataBaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    /**
     * Runs when the file has no schema yet, and again from onUpgrade. IF NOT EXISTS lets that
     * second run skip tables that were not dropped. Every table relies on SQLite's implicit rowid,
     * since none declares a key.
     */
    public void onCreate(SQLiteDatabase db) {
        // enumerator_name is declared last, so a freshly created table has the same column order
        // as one upgraded from version 1, where ADD COLUMN appends at the end.
        String CREATE_COMMUNITY = "CREATE TABLE IF NOT EXISTS " + COMMUNITY + "(" + COMMUNITY_ID + " TEXT " + "," + FACILITATOR_ID + " INTEGER DEFAULT NULL" + "," + COMMUNITY_NAME + " TEXT DEFAULT NULL" + "," + COMMUNITY_MEMBER + " TEXT DEFAULT NULL" + "," + STATE + " TEXT DEFAULT NULL" + "," + DISTRICT + " TEXT DEFAULT NULL" + "," + BLOCK + " TEXT DEFAULT NULL" + ","
                + VILLAGE + " TEXT DEFAULT NULL" + "," + GEO_LOCATION + " TEXT DEFAULT NULL" + "," + LATITUDE + " TEXT DEFAULT NULL" + "," + LONGITUDE + " TEXT DEFAULT NULL" + "," + CROP_A + " TEXT DEFAULT NULL" + "," + CROP_B + " TEXT DEFAULT NULL" + "," + EXCHANGE + " TEXT DEFAULT NULL" + "," + GROUP_COUNT + " TEXT DEFAULT NULL" + "," + TERMS_CONDITION + " INTEGER DEFAULT NULL" + "," + REG_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP" + "," + IP_ADDRESS + " TEXT DEFAULT NULL" + "," + STATUS + " INTEGER" + "," + ENUMERATOR_NAME + " TEXT DEFAULT NULL)";
        db.execSQL(CREATE_COMMUNITY);
        // Groups belong to a community through community_id. group_creator and group_type are
        // integers, and group_name is matched by exact text in getCommunityGroup1Data.
        String CREATE_COMMUNITY_GROUP = "CREATE TABLE IF NOT EXISTS " + COMMUNITY_GROUP + "(" + GROUP_ID + " TEXT " + "," + COMMUNITY_ID + " TEXT " + "," + GROUP_CREATOR + " INTEGER" + "," + GROUP_NAME + " TEXT" + "," + GROUP_TYPE + " INTEGER" +"," + REG_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP" + "," + IP_ADDRESS + " TEXT DEFAULT NULL" + "," + GROUP_STATUS + " INTEGER)";
        db.execSQL(CREATE_COMMUNITY_GROUP);
        // Membership rows tie one player_id to one group under communitygroup_id, with a text
        // position used for ordering in every group listing.
        String CREATE_GROUP_USER = "CREATE TABLE IF NOT EXISTS " + GROUP_USER + "(" + GROUPUSER_ID + " TEXT " + "," + COMMUNITY_ID + " TEXT " + "," + COMMUNITYGROUP_ID + " TEXT " + "," + PLAYER_ID + " TEXT DEFAULT NULL" + "," + PLAYER_POSITION + " TEXT DEFAULT NULL" + "," + REG_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP" + "," + IP_ADDRESS + " TEXT DEFAULT NULL" + "," + GROUPUSER_STATUS + " INTEGER)";
        db.execSQL(CREATE_GROUP_USER);
        // Player rows carry both community_id and facilitator_id. age, labor, money and land
        // fields are INTEGER columns, but the read methods fetch them with getString.
        String CREATE_PLAYER = "CREATE TABLE IF NOT EXISTS " + PLAYER + "(" + PLAYER_ID + " TEXT " + "," + COMMUNITY_ID + " TEXT " + "," + FACILITATOR_ID + " INTEGER DEFAULT NULL" + "," + FIRST_NAME + " TEXT DEFAULT NULL" + "," + LAST_NAME + " TEXT DEFAULT NULL" + "," + AGE + " INTEGER DEFAULT NULL" + "," + SEX + " TEXT DEFAULT NULL" + "," + PHONE_NUMBER + " TEXT DEFAULT NULL" + "," + HIGHEST_EDUCATION + " TEXT DEFAULT NULL" + "," + ROLE + " TEXT DEFAULT NULL" + "," + ROLE_NAME + " TEXT DEFAULT NULL" + "," + VOLUNTARY + " TEXT DEFAULT NULL" + "," + LABOR + " INTEGER DEFAULT NULL" + "," + MONEY + " INTEGER DEFAULT NULL" + "," + WATER_FOR_IRRIGATION + " TEXT DEFAULT NULL" + "," + LAND_BETWEEN_YOUR_AND_DAM + " INTEGER DEFAULT NULL" + "," + OPERATED_LAND + " INTEGER DEFAULT NULL" + "," + DATA_PERMISSION + " INTEGER DEFAULT NULL" + ","
                + REG_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP" + "," + IP_ADDRESS + " TEXT DEFAULT NULL" + "," + PLAYER_STATUS + " INTEGER)";
        db.execSQL(CREATE_PLAYER);
        // One row per player per round per group, holding the amount in a column named like the
        // table itself. It carries game_status and amount_status flags.
        String CREATE_PLAYER_AMOUNT = "CREATE TABLE IF NOT EXISTS " + PLAYER_AMOUNT + "(" + AMOUNT_ID + " TEXT " + "," + PLAYER_ID + " TEXT " + "," + PLAYER_POSITION + " TEXT DEFAULT NULL " + "," + COMMUNITY_ID + " TEXT " + "," + FACILITATOR_ID + " INTEGER DEFAULT NULL" + "," + COMMUNITY_GROUP_ID + " TEXT " + "," + ROUNDNUMBER + " INTEGER DEFAULT NULL" + "," + PLAYER_AMOUNT + " INTEGER DEFAULT NULL" + ","
                + REG_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP" + "," + IP_ADDRESS + " TEXT DEFAULT NULL" + "," + GAME_STATUS + " INTEGER "+ "," + AMOUNT_STATUS + " INTEGER )";
        db.execSQL(CREATE_PLAYER_AMOUNT);
        // One row per player per round with the crop choice, irrigation requested and given, and
        // dam_earning. The aggregate and exclusion methods sum or read dam_earning.
        String CREATE_PLAYER_CROP = "CREATE TABLE IF NOT EXISTS " + PLAYER_CROP + "(" + CROP_ID + " TEXT " + "," + COMMUNITY_ID + " TEXT " + "," + FACILITATOR_ID + " INTEGER DEFAULT NULL" + "," + COMMUNITY_GROUP_ID + " TEXT " + "," + ROUNDNUMBER + " INTEGER DEFAULT NULL" +"," + PLAYER_ID + " TEXT " + "," + PLAYER_POSITION + " TEXT DEFAULT NULL " + "," + PLAYER_CROP + " TEXT DEFAULT NULL" + "," + REQ_IRRIGATION + " INTEGER DEFAULT NULL"  + "," + GIV_IRRIGATION + " INTEGER DEFAULT NULL" + "," + DAM_EARNING + " INTEGER DEFAULT NULL" + ","
                + REG_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP" + "," + IP_ADDRESS + " TEXT DEFAULT NULL" + "," + GAME_STATUS + " INTEGER "+ "," + CROP_STATUS + " INTEGER )";
        db.execSQL(CREATE_PLAYER_CROP);
        // question_id and round_number have INTEGER affinity. Quoted values like '1' inserted
        // below are therefore stored as integers, and bound string arguments still match them
        // numerically.
        String CREATE_QUESTION = " CREATE TABLE IF NOT EXISTS " + QUESTION + "(" + QUESTION_ID + " INTEGER " + "," + ROUND_NUMBER + " INTEGER " + "," + QUESTION_NAME_ENGLISH + " TEXT " + "," + QUESTION_NAME_HINDI + " TEXT " + "," + REG_DATE + " TEXT DEFAULT NULL" + "," + IP_ADDRESS + " TEXT DEFAULT NULL" + "," + STATUS + " INTEGER )";
        db.execSQL(CREATE_QUESTION);
        // Free-text comments per community and round, with game and comment status flags.
        String CREATE_COMMENT = " CREATE TABLE IF NOT EXISTS " + COMMENT + "(" + COMMENT_ID + " TEXT " + "," + COMMUNITY_ID + " TEXT " + "," + FACILITATOR_ID + " INTEGER DEFAULT NULL " + "," + ROUNDNUMBER + " INTEGER " +"," + COMMENT + " TEXT DEFAULT NULL " +"," + REG_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP" + "," + IP_ADDRESS + " TEXT DEFAULT NULL" + "," + GAME_STATUS + " INTEGER "+ "," + COMMENT_STATUS + " INTEGER )";
        db.execSQL(CREATE_COMMENT);
        // roundnumber is TEXT here, unlike the INTEGER round columns elsewhere, so values in this
        // table compare as text.
        String CREATE_ANSWER = " CREATE TABLE IF NOT EXISTS " + ANSWER + "(" + QUE_ANS_ID + " TEXT " + "," + ROUNDNUMBER + " TEXT " + "," + FACILITATOR_ID + " INTEGER DEFAULT NULL " + "," + COMMUNITY_ID + " TEXT " + "," + QUESTION_ID + " INTEGER " + "," + ANSWER + " TEXT DEFAULT NULL " +"," + REG_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP" + "," + IP_ADDRESS + " TEXT DEFAULT NULL" + "," + GAME_STATUS + " INTEGER "+ "," + STATUS + " INTEGER )";
        db.execSQL(CREATE_ANSWER);
        // Created empty. No method in this class inserts into game_variation.
        String CREATE_GAME_VARIATION = " CREATE TABLE IF NOT EXISTS " + GAME_VARIATION + "(" + VARIATION_ID + " INTEGER " + "," + VARIATION_NAME + " TEXT " + "," + ADDED_BY + " INTEGER DEFAULT NULL " +"," + ADDED_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP" + "," + IP_ADDRESS + " TEXT DEFAULT NULL" + "," + VARIATION_STATUS + " INTEGER )";
        db.execSQL(CREATE_GAME_VARIATION);
        // Filled by insertVariationType. It links a community_id to a variation_id.
        String CREATE_COMMUNITY_GAME_VARIATION = " CREATE TABLE IF NOT EXISTS " + COMMUNITY_GAME_VARIATION + "(" + COMMUNITY_VARIATION_ID + " TEXT " + "," + COMMUNITY_ID + " TEXT " + "," + VARIATION_ID + " INTEGER DEFAULT NULL " + "," + CREATED_BY + " INTEGER DEFAULT NULL " +"," + CREATED_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP" + "," + IP_ADDRESS + " TEXT DEFAULT NULL" + "," + CV_STATUS + " INTEGER )";
        db.execSQL(CREATE_COMMUNITY_GAME_VARIATION);
        // Per-player, per-round investment rows. The nrega methods count rows with player_choice 1
        // and sum investment_amount where investment_status is 1.
        String CREATE_PLAYER_INVESTMENT = "CREATE TABLE IF NOT EXISTS " + PLAYER_INVESTMENT + "(" + INVESTMENT_ID + " TEXT " + "," + VARIATION_ID + " INTEGER " +  "," + PLAYER_ID + " TEXT " + "," + PLAYER_POSITION + " TEXT DEFAULT NULL " + "," + COMMUNITY_ID + " TEXT " + "," + FACILITATOR_ID + " INTEGER DEFAULT NULL" + "," + COMMUNITY_GROUP_ID + " TEXT " + "," + ROUNDNUMBER + " INTEGER DEFAULT NULL" + "," + PLAYER_CHOICE + " INTEGER DEFAULT NULL" + "," + INVESTMENT_AMOUNT + " INTEGER " + "," + INVESTMENT_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP" + "," + IP_ADDRESS + " TEXT DEFAULT NULL" + "," + INVESTMENT_STATUS + " INTEGER )";
        db.execSQL(CREATE_PLAYER_INVESTMENT);
        // One development_choice per group and round, read back through getDevlopmentChoice with
        // development_status 1.
        String CREATE_NEW_DEVELOPMENT = "CREATE TABLE IF NOT EXISTS " + NEW_DEVELOPMENT + "(" + DEVELOPMENT_ID + " TEXT " + "," + VARIATION_ID + " INTEGER " + "," + COMMUNITY_ID + " TEXT " + "," + FACILITATOR_ID + " INTEGER DEFAULT NULL" + "," + COMMUNITY_GROUP_ID + " TEXT " + "," + ROUNDNUMBER + " INTEGER DEFAULT NULL" + "," + DEVELOPMENT_CHOICE + " INTEGER DEFAULT NULL" + "," + DEVELOPMENT_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP" + "," + IP_ADDRESS + " TEXT DEFAULT NULL" + "," + DEVELOPMENT_STATUS + " INTEGER )";
        db.execSQL(CREATE_NEW_DEVELOPMENT);
        // Per-player exclusion choices per round. getExcludePlayerid and
        // getcurrentroundExcludePlayerid list the players whose choice is 1.
        String CREATE_PLAYER_EXCLUSION = "CREATE TABLE IF NOT EXISTS " + PLAYER_EXCLUSION + "(" + EXCLUSION_ID + " TEXT " + "," + VARIATION_ID + " INTEGER " +  "," + PLAYER_ID + " TEXT " + "," + PLAYER_POSITION + " TEXT DEFAULT NULL " + "," + COMMUNITY_ID + " TEXT " + "," + FACILITATOR_ID + " INTEGER DEFAULT NULL" + "," + COMMUNITY_GROUP_ID + " TEXT " + "," + ROUNDNUMBER + " INTEGER DEFAULT NULL" + "," + EXCLUSION_CHOICE + " INTEGER DEFAULT NULL" + "," + EXCLUSION_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP" + "," + IP_ADDRESS + " TEXT DEFAULT NULL" + "," + EXCLUSION_STATUS + " INTEGER )";
        db.execSQL(CREATE_PLAYER_EXCLUSION);
        // Revised amounts per player and round. getexcludeAggregateResult sums excl_rev_amt over
        // rounds 7 to 11.
        String CREATE_EXCL_REVISED_VIEW_RESULT = "CREATE TABLE IF NOT EXISTS " + EXCL_REVISED_VIEW_RESULT + "(" + EXCL_REV_ID + " TEXT " + "," + VARIATION_ID + " INTEGER " +  "," + PLAYER_ID + " TEXT " + "," + COMMUNITY_ID + " TEXT " + "," + FACILITATOR_ID + " INTEGER DEFAULT NULL" + "," + COMMUNITY_GROUP_ID + " TEXT " + "," + ROUNDNUMBER + " INTEGER DEFAULT NULL" + "," + EXCL_REV_AMT + " INTEGER DEFAULT NULL" + "," + EXCL_REV_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP" + "," + IP_ADDRESS + " TEXT DEFAULT NULL" + "," + EXCL_REV_STATUS + " INTEGER )";
        db.execSQL(CREATE_EXCL_REVISED_VIEW_RESULT);
        // Unlike the other tables, it has no date column and no id column.
        String CREATE_PATH_DEPENDENCY_INVST = "CREATE TABLE IF NOT EXISTS " + PATH_DEPENDENCY_INVST + "(" + ROUNDNUMBER + " INTEGER DEFAULT NULL" + "," + PATH_GROUP1_INVSTMENT + " INTEGER DEFAULT NULL " + "," + PATH_GROUP2_INVSTMENT + " INTEGER DEFAULT NULL" + "," + IP_ADDRESS + " TEXT DEFAULT NULL" + "," + PATH_DEP_STATUS + " INTEGER )";
        db.execSQL(CREATE_PATH_DEPENDENCY_INVST);
        // The image column is TEXT. insertImageData stores whatever value the caller puts under
        // that key.
        String CREATE_SURFACEWATER_IMAGE = " CREATE TABLE IF NOT EXISTS " + SURFACEWATER_IMAGE + "(" + IMAGE_ID + " TEXT " + "," + COMMUNITY_ID + " TEXT " + "," + FACILITATOR_ID + " INTEGER DEFAULT NULL " + "," + IMAGE + " TEXT " + "," + REG_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP" + "," + IP_ADDRESS + " TEXT DEFAULT NULL" + "," + IMAGE_STATUS + " INTEGER )";
        db.execSQL(CREATE_SURFACEWATER_IMAGE);

        // Seeds twelve prompts for rounds 2 to 6, two or three per round. reg_date, ip_address and
        // status are left NULL. These inserts run on every onCreate, so they rely on the question
        // table being new or just dropped.
        db.execSQL("insert into question (question_id, round_number, question_name_english, question_name_hindi) values('1', '2', 'Do you have rules for maintenance?','क्या आपके गांव में डैम की मरम्मत के लिए कोई नियम बनाए हैं? ' );");
        db.execSQL("insert into question (question_id, round_number, question_name_english, question_name_hindi) values('2', '2', 'Who maintains your dam?','आपके गांव के डैम की मरम्मत कौन करता हैं? ' );");
        db.execSQL("insert into question (question_id, round_number, question_name_english, question_name_hindi) values('3', '2', 'Do you remember old rules for dam maintenance?','क्या  आपको गांव के डैम की मरम्मत के पुराने नियम याद  हैं?' );");
        db.execSQL("insert into question (question_id, round_number, question_name_english, question_name_hindi) values('4', '3', 'Do you have rules for water allocation?','क्या आपके गांव में डैम से पानी वितरण के लिए कुछ नियम  बनाये  हैं?' );");
        db.execSQL("insert into question (question_id, round_number, question_name_english, question_name_hindi) values('5', '3', 'Do you have rules for crop choice?','क्या आपके गांव में डैम का पानी का इस्तमाल करके कोनसी फसल लगाना है उसके लिए कोई नियम हैं?' );");
        db.execSQL("insert into question (question_id, round_number, question_name_english, question_name_hindi) values('6', '3', 'Do you remember old rules for crop choices?','क्या आपके गांव में डैम का पानी का इस्तमाल करके कोनसी फसल लेना है उसके लिए पुराने नियम  याद  हैं?' );");
        db.execSQL("insert into question (question_id, round_number, question_name_english, question_name_hindi) values('7', '4', 'Who in your village would have to decide on making rules related to village dam management?','आपके गाँव में डैम के प्रबंधन  से संबंधित  नियम बनाना है तो उसके बारे में कौन निर्णय लेगा? ' );");
        db.execSQL("insert into question (question_id, round_number, question_name_english, question_name_hindi) values('8', '4', 'How would rules be made in your community related to village dam management?','आपके गाँव में डैम के प्रबंधन के लिए कैसे नियम बनाये  जा सकते हैं?' );");
        db.execSQL("insert into question (question_id, round_number, question_name_english, question_name_hindi) values('9', '5', 'What rules could work in your community related to village dam management?','आपके गाँव के डैम के प्रबंधन  के लिए  कौन से नियम काम कर सकते हैं? ' );");
        db.execSQL("insert into question (question_id, round_number, question_name_english, question_name_hindi) values('10', '5', 'What rules could work in your community related to monitoring rule compliance related to village dam management?','ऐसे कोनसे नियम हो सकते हैं जो आपके गाँव के डैम के प्रबंधन  से संबंधित  नियम अनुपालन की निगरानी से संबंधित कार्य कर सकते हैं?' );");
        // The parenthesised note is part of the stored English text, so any screen showing
        // question_name_english shows it too. The same holds for the next question.
        db.execSQL("insert into question (question_id, round_number, question_name_english, question_name_hindi) values('11', '6', 'What would be required to establish new rules as discussed before? (include open text field for answers)','नए नियम जो पहले चर्चा  किये  गए है उसको स्थापित  करने के लिए क्या आवश्यक  होगा?' );");
        db.execSQL("insert into question (question_id, round_number, question_name_english, question_name_hindi) values('12', '6', 'Who would take next steps to establish new rules? (include open text field for answers)','नए नियम बनाने  के लिए अगला कदम कौन उठाएगा?' );");
    }

    /**
     * Called by SQLiteOpenHelper when DATABASE_VERSION is raised above the version stored in the
     * file. The drop order does not matter, because no table declares a foreign key. From version 1
     * only the community table's enumerator column is added, so the stored rows stay.
     */
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // i is the stored old version and i1 the new one. Only i is tested, and the return means a
        // version-1 file gets the column and nothing else.
        if (i == 1) {
            db.execSQL("ALTER TABLE " + COMMUNITY + " ADD COLUMN " + ENUMERATOR_NAME + " TEXT DEFAULT NULL");
            return;
        }
        // For any other old version, these nine tables are dropped and rebuilt empty by onCreate.
        // The other eight tables keep their rows, because every CREATE uses IF NOT EXISTS.
        db.execSQL(" DROP TABLE IF EXISTS " + COMMUNITY);
        db.execSQL(" DROP TABLE IF EXISTS " + COMMUNITY_GROUP);
        db.execSQL(" DROP TABLE IF EXISTS " + GROUP_USER);
        db.execSQL(" DROP TABLE IF EXISTS " + PLAYER);
        db.execSQL(" DROP TABLE IF EXISTS " + PLAYER_AMOUNT);
        db.execSQL(" DROP TABLE IF EXISTS " + PLAYER_CROP);
        db.execSQL(" DROP TABLE IF EXISTS " + QUESTION);
        db.execSQL(" DROP TABLE IF EXISTS " + COMMENT);
        db.execSQL(" DROP TABLE IF EXISTS " + ANSWER);
        // onCreate also re-seeds the twelve questions. This is safe because the question table was
        // dropped just above.
        onCreate(db);
    }


    /**
     * Always returns true, even if the insert fails. The question table has no unique or key
     * column, so CONFLICT_REPLACE never finds a conflict, and each call adds a row even when that
     * question_id already exists.
     */
    public boolean insertquestion(ContentValues values) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        sqLiteDatabase.insertWithOnConflict(QUESTION, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        // Logs every inserted row's values at error level. The other insert methods follow the
        // same pattern with their own tags.
        Log.e("inserted Questions---", String.valueOf(values));
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
        sqLiteDatabase.close();
        return true;
    }

    //Community Table
    public boolean insertCommunityData(ContentValues values) {
        // A single-statement transaction: setTransactionSuccessful before endTransaction commits
        // it. Closing afterwards means the next getWritableDatabase call on this helper reopens
        // the file.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        long r = sqLiteDatabase.insert(COMMUNITY, null, values);
        Log.e("inserted Community---", String.valueOf(values));
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
        sqLiteDatabase.close();
        // insert returns the new rowid, or -1 when SQLite rejects the row, so true means the row
        // was stored.
        return r != -1;
    }

    /**
     * Same transaction and close pattern as insertCommunityData, for a player row. Columns missing
     * from values get their declared defaults.
     */
    public boolean insertPlayerData(ContentValues values) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        long r = sqLiteDatabase.insert(PLAYER, null, values);
        Log.e("inserted Player---", String.valueOf(values));
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
        sqLiteDatabase.close();
        return r != -1;
    }


    /**
     * The insert result is discarded, so this reports true even when insert returns -1.
     */
    public boolean insertCommunitygroupData(ContentValues values) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        sqLiteDatabase.insert(COMMUNITY_GROUP, null, values);
        Log.e("community group", String.valueOf(values));
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
        sqLiteDatabase.close();
        return true;

    }

    /**
     * Also discards the insert result and always reports true.
     */
    public boolean insertgroupUserData(ContentValues values) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        sqLiteDatabase.insert(GROUP_USER, null, values);
        Log.e("Group User", String.valueOf(values));
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
        sqLiteDatabase.close();
        return true;
    }

    /**
     * update returns the number of rows changed, which is never -1. This therefore returns true
     * whenever the call completes, including when no row has that id.
     */
    public boolean updategroupUserData(ContentValues values, String group_user_id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        // String.valueOf turns a null id into the text "null", which matches only a row holding
        // that literal text. The same holds for every String.valueOf argument in this class.
        long r = sqLiteDatabase.update(GROUP_USER, values, GROUPUSER_ID + "=?", new String[]{String.valueOf(group_user_id)});
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
        sqLiteDatabase.close();
        return r != -1;
    }

    /**
     * Returns a boxed Boolean built from the rowid check. It is never null.
     */
    public Boolean insertImageData(ContentValues imageData) {
        SQLiteDatabase mSQLiteDatabase = this.getWritableDatabase();
        mSQLiteDatabase.beginTransaction();
        long result = mSQLiteDatabase.insert(SURFACEWATER_IMAGE, null, imageData);
        Log.e("inserted data file", String.valueOf(imageData));
        mSQLiteDatabase.setTransactionSuccessful();
        mSQLiteDatabase.endTransaction();
        mSQLiteDatabase.close();
        return result != -1;
    }

    /**
     * Returns an open cursor over every player row. Without ORDER BY the row order is SQLite's
     * scan order, and the caller must close the cursor.
     */
    public Cursor getAllPlayer() {
        Cursor objCursor;
        SQLiteDatabase objSQLiteDatabase = this.getReadableDatabase();
        String objSQLQry = "SELECT * FROM " + PLAYER;
        objCursor = objSQLiteDatabase.rawQuery(objSQLQry, null);
        return objCursor;
    }

    /**
     * Every community row, with no status filter.
     */
    public Cursor getCommunityData() {
        Cursor objCursor;
        SQLiteDatabase objSQLiteDatabase = this.getReadableDatabase();
        String objSQLQry = "SELECT * FROM " + COMMUNITY;
        objCursor = objSQLiteDatabase.rawQuery(objSQLQry, null);
        return objCursor;
    }


    /**
     * All groups of type 0 across every community. There is no community or status filter, unlike
     * getCommunitygrouptrailnameidData.
     */
    public Cursor getCommunityTrailgroupData() {
        Cursor objCursor;
        SQLiteDatabase objSQLiteDatabase = this.getReadableDatabase();
        String objSQLQry = "SELECT * FROM " + COMMUNITY_GROUP + " WHERE " + GROUP_TYPE + " = 0";
        objCursor = objSQLiteDatabase.rawQuery(objSQLQry, null);
        return objCursor;
    }

    /**
     * All groups of type 1 across every community.
     */
    public Cursor getCommunitygroupData() {
        Cursor objCursor;
        SQLiteDatabase objSQLiteDatabase = this.getReadableDatabase();
        String objSQLQry = "SELECT * FROM " + COMMUNITY_GROUP + " WHERE " + GROUP_TYPE + " = 1";
        objCursor = objSQLiteDatabase.rawQuery(objSQLQry, null);
        return objCursor;
    }


    /**
     * Every membership row, including inactive ones.
     */
    public Cursor getgroupUserInfo() {
        Cursor objCursor;
        SQLiteDatabase objSQLiteDatabase = this.getReadableDatabase();
        String objSQLQry = "SELECT * FROM " + GROUP_USER;
        objCursor = objSQLiteDatabase.rawQuery(objSQLQry, null);
        return objCursor;
    }

    /**
     * Draws up to seven distinct player ids of the community in random order. A community with
     * three players yields three. The table is written Player, which SQLite matches to player
     * because identifiers are case-insensitive.
     */
    public Cursor gettrailPlayerIds(String community_id) {
        Cursor objCursor;
        SQLiteDatabase objSQLiteDatabase = this.getReadableDatabase();
        String objSQLQry = "SELECT DISTINCT player_id FROM Player WHERE " + COMMUNITY_ID + " = ? ORDER BY RANDOM() LIMIT 7 ";
        objCursor = objSQLiteDatabase.rawQuery(objSQLQry, new String[]{String.valueOf(community_id)});
        return objCursor;
    }

    /**
     * Runs the same SQL as gettrailPlayerIds. Each call draws a fresh random sample, so repeated
     * calls may return different sets.
     */
    public Cursor getPlayerIds(String community_id) {
        Cursor objCursor;
        SQLiteDatabase objSQLiteDatabase = this.getReadableDatabase();
        String objSQLQry = "SELECT DISTINCT player_id FROM Player WHERE " + COMMUNITY_ID + " = ? ORDER BY RANDOM() LIMIT 7 ";
        objCursor = objSQLiteDatabase.rawQuery(objSQLQry, new String[]{String.valueOf(community_id)});
        return objCursor;
    }


    /**
     * Returns membership row ids, not player ids, for up to seven active members of one group, in
     * random order.
     */
    public Cursor getShufflePlayerIds(String communitygroup_id) {
        Cursor objCursor;
        SQLiteDatabase objSQLiteDatabase = this.getReadableDatabase();
        String objSQLQry = "SELECT DISTINCT groupuser_id FROM group_user WHERE " + COMMUNITYGROUP_ID + " = ? AND "+GROUPUSER_STATUS+" = 1 ORDER BY RANDOM() LIMIT 7 ";
        objCursor = objSQLiteDatabase.rawQuery(objSQLQry, new String[]{String.valueOf(communitygroup_id)});
        return objCursor;
    }


    /**
     * Draws up to seven of the community's players who are not in playerids, for example to fill a
     * second group without reusing the first group's players.
     */
    public Cursor getgroup2PlayerIds(String community_id, JSONArray playerids) {
        Cursor objCursor;
        SQLiteDatabase objSQLiteDatabase = this.getReadableDatabase();

        ArrayList<String> args = new ArrayList<>();
        // The community id goes first so that it lines up with the first placeholder in the query.
        args.add(String.valueOf(community_id));
        // one placeholder per excluded player id
        StringBuilder builder = new StringBuilder();
        // Each readable id adds one argument and one "?," pair. For ["p1","p2"] the builder holds
        // "?,?," and args holds the community id, p1 and p2.
        for (int i = 0; i < playerids.length(); i++) {
            try {
                args.add(playerids.getString(i));
                builder.append("?");
                builder.append(",");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Removes the trailing comma, turning "?,?," into "?,?". playerids must yield at least one
        // id, because this removal assumes a comma was appended.
        builder.deleteCharAt(builder.length() - 1);

        String objSQLQry = "SELECT DISTINCT player_id FROM Player WHERE " + COMMUNITY_ID + " = ? and "+ PLAYER_ID + " NOT IN (" + builder + ") ORDER BY RANDOM() LIMIT 7 ";
        objCursor = objSQLiteDatabase.rawQuery(objSQLQry, args.toArray(new String[0]));
        return objCursor;
    }

    /**
     * Looks up each id separately and returns id, first name and last name objects in the order
     * the ids are given. Ids with no player row add nothing, and a repeated id adds its player
     * again.
     */
    public JSONArray getPlayerName(JSONArray playerids) {
        SQLiteDatabase objSQLiteDatabase = this.getReadableDatabase();
        JSONArray playerDataArray = new JSONArray();

        for (int i = 0; i < playerids.length(); i++){
            try {
                String playerQry = "SELECT * FROM " + PLAYER + " WHERE " + PLAYER_ID + " = ?";
                Cursor cursor = objSQLiteDatabase.rawQuery(playerQry, new String[]{playerids.getString(i)});
                if (cursor.moveToFirst()) {
                    do {
                        String player_id = cursor.getString(cursor.getColumnIndex(PLAYER_ID));
                        String first_name = cursor.getString(cursor.getColumnIndex(FIRST_NAME));
                        String last_name = cursor.getString(cursor.getColumnIndex(LAST_NAME));

                        JSONObject player_obj = new JSONObject();
                        player_obj.put(PLAYER_ID,player_id);
                        player_obj.put(FIRST_NAME,first_name);
                        player_obj.put(LAST_NAME,last_name);
                        playerDataArray.put(player_obj);
                    } while (cursor.moveToNext());

                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return playerDataArray;
    }

    /**
     * Returns an array holding an object for each player row with that id: normally one, or empty
     * when none matches. Age is read with getString, so it appears in the JSON as a string.
     */
    public JSONArray getEditPlayerName(String player_id) {
        SQLiteDatabase objSQLiteDatabase = this.getReadableDatabase();
        JSONArray playerDataArray = new JSONArray();

        try {
            String playerQry = "SELECT * FROM " + PLAYER + " WHERE " + PLAYER_ID + " = ?";
            Cursor cursor = objSQLiteDatabase.rawQuery(playerQry, new String[]{String.valueOf(player_id)});
            if (cursor.moveToFirst()) {
                do {
                    String player_ID = cursor.getString(cursor.getColumnIndex(PLAYER_ID));
                    String first_name = cursor.getString(cursor.getColumnIndex(FIRST_NAME));
                    String last_name = cursor.getString(cursor.getColumnIndex(LAST_NAME));
                    String age = cursor.getString(cursor.getColumnIndex(AGE));
                    String sex = cursor.getString(cursor.getColumnIndex(SEX));
                    String highest_education = cursor.getString(cursor.getColumnIndex(HIGHEST_EDUCATION));
                    JSONObject player_obj = new JSONObject();
                    player_obj.put(PLAYER_ID,player_ID);
                    player_obj.put(FIRST_NAME,first_name);
                    player_obj.put(LAST_NAME,last_name);
                    player_obj.put(AGE,age);
                    player_obj.put(SEX,sex);
                    player_obj.put(HIGHEST_EDUCATION,highest_education);
                    playerDataArray.put(player_obj);
                } while (cursor.moveToNext());

            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return playerDataArray;
    }

    /**
     * Stores one amount row, returning false only when SQLite rejects the insert.
     */
    public boolean insertAmountdata(ContentValues values){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        long r =  sqLiteDatabase.insert(PLAYER_AMOUNT  , null , values);
        Log.e("Player Amount ---" , String.valueOf(values));
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
        sqLiteDatabase.close();
        return r != -1;
    }

    /**
     * Writes to path_dependency_invst but logs under the same tag as insertAmountdata.
     */
    public boolean insertpathinvstmentdata(ContentValues values){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        long r =  sqLiteDatabase.insert(PATH_DEPENDENCY_INVST  , null , values);
        Log.e("Player Amount ---" , String.valueOf(values));
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
        sqLiteDatabase.close();
        return r != -1;
    }


    /**
     * Writes to player_investment, the table the nrega read methods query.
     */
    public boolean insertNregadata(ContentValues values){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        long r =  sqLiteDatabase.insert(PLAYER_INVESTMENT  , null , values);
        Log.e("Player Investment ---" , String.valueOf(values));
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
        sqLiteDatabase.close();
        return r != -1;
    }

    /**
     * Stores a group's development choice for a round.
     */
    public boolean insertnewdevdata(ContentValues values){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        long r =  sqLiteDatabase.insert(NEW_DEVELOPMENT  , null , values);
        Log.e("Developmenttt ---" , String.valueOf(values));
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
        sqLiteDatabase.close();
        return r != -1;
    }

    /**
     * Stores one player's exclusion choice for a round.
     */
    public Boolean insertExcludedata(ContentValues values){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        long r =  sqLiteDatabase.insert(PLAYER_EXCLUSION  , null , values);
        Log.e("Exclusion data ---" , String.valueOf(values));
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
        sqLiteDatabase.close();
        return r != -1;
    }

    /**
     * Logs under the same tag as insertExcludedata, although the row goes to
     * excl_revised_view_result.
     */
    public Boolean insertRevisedExcludedata(ContentValues values){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        long r =  sqLiteDatabase.insert(EXCL_REVISED_VIEW_RESULT  , null , values);
        Log.e("Exclusion data ---" , String.valueOf(values));
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
        sqLiteDatabase.close();
        return r != -1;
    }

    /**
     * Returns every column of the community rows with this id, including the crop, exchange and
     * group_count fields. getexchangeRate runs the identical query.
     */
    public Cursor getCommunitycropData(String community_id){
        Cursor objCursor;
        SQLiteDatabase objSQLiteDatabase = this.getReadableDatabase();
        String objSQLQry = "SELECT * FROM "+ COMMUNITY  +" WHERE "+COMMUNITY_ID+" = ?" ;
        objCursor = objSQLiteDatabase.rawQuery(objSQLQry, new String[]{String.valueOf(community_id)});
        return objCursor;
    }

    /**
     * Returns group_id and group_name of type-0 groups that one creator made in one community.
     * group_creator is an INTEGER column, and the bound string is converted to a number for the
     * comparison.
     */
    public Cursor getCommunitygrouptrailnameidData(String communityId , String group_creator){
        Cursor objCursor;
        SQLiteDatabase objSQLiteDatabase = this.getReadableDatabase();
        String objSQLQry = "SELECT  group_id, group_name  FROM " + COMMUNITY_GROUP + " WHERE " + GROUP_TYPE + " = 0 and " + COMMUNITY_ID + " = ? and " + GROUP_CREATOR + " = ?";
        objCursor = objSQLiteDatabase.rawQuery(objSQLQry, new String[]{String.valueOf(communityId), String.valueOf(group_creator)});
        return objCursor;
    }

    /**
     * The type-1 counterpart of getCommunitygrouptrailnameidData.
     */
    public Cursor getCommunitygroupnameidData(String communityId , String group_creator){
        Cursor objCursor;
        SQLiteDatabase objSQLiteDatabase = this.getReadableDatabase();
        String objSQLQry = "SELECT  group_id, group_name  FROM " + COMMUNITY_GROUP + " WHERE " + GROUP_TYPE + " = 1 and " + COMMUNITY_ID + " = ? and " + GROUP_CREATOR + " = ?";
        objCursor = objSQLiteDatabase.rawQuery(objSQLQry, new String[]{String.valueOf(communityId), String.valueOf(group_creator)});
        return objCursor;
    }

    /**
     * The cursor always has exactly one row holding SUM over the group's round amounts with both
     * flags at 1. The value is NULL, not 0, when nothing matches. For example, rows of 10 and 20
     * give 30.
     */
    public Cursor getg1totalamount(String groupid, String roundid){
        Cursor objCursor;
        SQLiteDatabase objSQLiteDatabase = this.getReadableDatabase();
        String objSQLQry = "SELECT  SUM(" + PLAYER_AMOUNT + ")  FROM " + PLAYER_AMOUNT + " WHERE " + COMMUNITY_GROUP_ID + " = ? and " + ROUNDNUMBER + " = ? and " + AMOUNT_STATUS + " = 1 and "+ GAME_STATUS +" = 1";
        objCursor = objSQLiteDatabase.rawQuery(objSQLQry, new String[]{String.valueOf(groupid), String.valueOf(roundid)});
        return objCursor;
    }

    /**
     * The same total as getg1totalamount, but over rows whose game_status is 0.
     */
    public Cursor getg1freetotalamount(String groupid, String roundid){
        Cursor objCursor;
        SQLiteDatabase objSQLiteDatabase = this.getReadableDatabase();
        String objSQLQry = "SELECT  SUM(" + PLAYER_AMOUNT + ")  FROM " + PLAYER_AMOUNT + " WHERE " + COMMUNITY_GROUP_ID + " = ? and " + ROUNDNUMBER + " = ? and " + AMOUNT_STATUS + " = 1 and "+ GAME_STATUS +" = 0";
        objCursor = objSQLiteDatabase.rawQuery(objSQLQry, new String[]{String.valueOf(groupid), String.valueOf(roundid)});
        return objCursor;
    }

    /**
     * Lists a group's members with their names in position order. Members whose player_id has no
     * player row are dropped by the inner join, and membership status is not checked.
     */
    public JSONArray getg1totaldata(String group_id){
        SQLiteDatabase objSQLiteDatabase = this.getReadableDatabase();
        JSONArray grouparray = new JSONArray();
            String sql = "SELECT gu." + PLAYER_ID + ", p." + FIRST_NAME + ", p." + LAST_NAME + " from " + GROUP_USER + " as gu " +
                    "join " + PLAYER + " AS p ON p."+PLAYER_ID+" = gu."+PLAYER_ID+" " +
                    "WHERE " + COMMUNITYGROUP_ID + " = ? ORDER BY gu.player_position ";
            Cursor cursor = objSQLiteDatabase.rawQuery(sql, new String[]{String.valueOf(group_id)});
            if(cursor.moveToFirst()){
                do{
                    String player_id = cursor.getString(cursor.getColumnIndex(PLAYER_ID));
                    String first_name = cursor.getString(cursor.getColumnIndex(FIRST_NAME));
                    String last_name = cursor.getString(cursor.getColumnIndex(LAST_NAME));
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put(PLAYER_ID,player_id);
                        jsonObject.put(FIRST_NAME,first_name);
                        jsonObject.put(LAST_NAME,last_name);
                        grouparray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }while (cursor.moveToNext());
            }
        return grouparray;
    }

    /**
     * Adds each member's player_choice for one round. A member with no investment row that round
     * is left out, and one with several such rows appears once per row. Investment status is not
     * checked here.
     */
    public JSONArray getg1datawithnrega(String group_id, String roundid){
        SQLiteDatabase objSQLiteDatabase = this.getReadableDatabase();
        JSONArray grouparray = new JSONArray();
        String sql = "SELECT gu." + PLAYER_ID + ", p." + FIRST_NAME + ", p." + LAST_NAME + ", pi." + PLAYER_CHOICE + " from " + GROUP_USER + " as gu " +
                "join " + PLAYER + " AS p ON p."+PLAYER_ID+" = gu."+PLAYER_ID+" " +
                " join " + PLAYER_INVESTMENT + " as pi on pi." + PLAYER_ID + " = gu." + PLAYER_ID + " " +
                "WHERE " + COMMUNITYGROUP_ID + " = ?" +
                " and  pi." + ROUNDNUMBER + " = ? ORDER BY gu.player_position ";
        Cursor cursor = objSQLiteDatabase.rawQuery(sql, new String[]{String.valueOf(group_id), String.valueOf(roundid)});
        if(cursor.moveToFirst()){
            do{
                String player_id = cursor.getString(cursor.getColumnIndex(PLAYER_ID));
                String first_name = cursor.getString(cursor.getColumnIndex(FIRST_NAME));
                String last_name = cursor.getString(cursor.getColumnIndex(LAST_NAME));
                String player_choice = cursor.getString(cursor.getColumnIndex(PLAYER_CHOICE));
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(PLAYER_ID,player_id);
                    jsonObject.put(FIRST_NAME,first_name);
                    jsonObject.put(LAST_NAME,last_name);
                    jsonObject.put(PLAYER_CHOICE,player_choice);
                    grouparray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }while (cursor.moveToNext());
        }
        return grouparray;
    }


    public boolean insertplayerCropdata(ContentValues values){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        long r =  sqLiteDatabase.insert(PLAYER_CROP  , null , values);
        Log.e("Player Crop ---" , String.valueOf(values));
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
        sqLiteDatabase.close();
        return r != -1;
    }

    /**
     * Joins each member's amount row and crop row for one round, with every flag at 1. Amount and
     * crop rows match by player and round only, so one qualifying amount row and two qualifying
     * crop rows produce two output rows.
     */
    public JSONArray getg1playercropdata(String group_id,String roundid){
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        JSONArray cropdetailarray = new JSONArray();
        String crop_data = "SELECT gu." + PLAYER_ID + ", p." + FIRST_NAME + ", p." + LAST_NAME + ", amount." + PLAYER_AMOUNT + ", crop." + PLAYER_CROP + ", crop." + DAM_EARNING + " " +
                "from " + GROUP_USER + " as gu " +
                "join " + PLAYER + " AS p ON p."+PLAYER_ID+" = gu."+PLAYER_ID+" " +
                "join " + PLAYER_AMOUNT + " AS amount ON amount."+PLAYER_ID+" = gu."+PLAYER_ID+" " +
                "join " + PLAYER_CROP + " AS crop ON crop."+PLAYER_ID+" = gu."+PLAYER_ID+" " +
                "WHERE gu." + COMMUNITYGROUP_ID + " = ?" +
                " and amount." + ROUNDNUMBER + " = ? and crop."+ROUNDNUMBER+" = ?" +
                " and amount." +  AMOUNT_STATUS + " = 1 and crop." + CROP_STATUS + " = 1 and amount." + GAME_STATUS + " = 1 and crop." + GAME_STATUS + " = 1" +
                " ORDER BY gu.player_position ";
        // The arguments follow placeholder order: the group, then the round for amount, then the
        // round for crop.
        Cursor cursor = sqLiteDatabase.rawQuery(crop_data, new String[]{String.valueOf(group_id), String.valueOf(roundid), String.valueOf(roundid)});
        if(cursor.moveToFirst()) {
            do {
                String player_id = cursor.getString(cursor.getColumnIndex(PLAYER_ID));
                String first_name = cursor.getString(cursor.getColumnIndex(FIRST_NAME));
                String last_name = cursor.getString(cursor.getColumnIndex(LAST_NAME));
                String player_amount = cursor.getString(cursor.getColumnIndex(PLAYER_AMOUNT));
                String player_crop = cursor.getString(cursor.getColumnIndex(PLAYER_CROP));
                String dam_earning = cursor.getString(cursor.getColumnIndex(DAM_EARNING));
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(PLAYER_ID, player_id);
                    jsonObject.put(FIRST_NAME, first_name);
                    jsonObject.put(LAST_NAME, last_name);
                    jsonObject.put(PLAYER_AMOUNT, player_amount);
                    jsonObject.put(PLAYER_CROP, player_crop);
                    jsonObject.put(DAM_EARNING, dam_earning);
                    cropdetailarray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        return  cropdetailarray;
    }

    /**
     * Like getg1playercropdata but also joins that round's active investment row. Members without
     * one are dropped, and the four arguments are the group followed by the round three times.
     */
    public JSONArray getg1nregaplayercropdata(String group_id,String roundid){
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        JSONArray cropdetailarray = new JSONArray();
        String crop_data = "SELECT gu." + PLAYER_ID + ", p." + FIRST_NAME + ", p." + LAST_NAME + ", amount." + PLAYER_AMOUNT + ", crop." + PLAYER_CROP + ", crop." + DAM_EARNING  + ", pi." + INVESTMENT_AMOUNT + " " +
                "from " + GROUP_USER + " as gu " +
                "join " + PLAYER + " AS p ON p."+PLAYER_ID+" = gu."+PLAYER_ID+" " +
                "join " + PLAYER_AMOUNT + " AS amount ON amount."+PLAYER_ID+" = gu."+PLAYER_ID+" " +
                "join " + PLAYER_CROP + " AS crop ON crop."+PLAYER_ID+" = gu."+PLAYER_ID+" " +
                "join " + PLAYER_INVESTMENT + " as pi on pi."+PLAYER_ID+" = gu."+PLAYER_ID+" " +
                "WHERE gu." + COMMUNITYGROUP_ID + " = ?" +
                " and amount." + ROUNDNUMBER + " = ? and crop."+ROUNDNUMBER+" = ? and pi." + ROUNDNUMBER + " = ?" +
                " and  amount." + AMOUNT_STATUS + " = 1 and crop." + CROP_STATUS + " = 1 and amount." + GAME_STATUS +
                " = 1 and crop." + GAME_STATUS + " = 1 and pi." + INVESTMENT_STATUS + " = 1 ORDER BY gu.player_position ";
        Cursor cursor = sqLiteDatabase.rawQuery(crop_data, new String[]{String.valueOf(group_id), String.valueOf(roundid), String.valueOf(roundid), String.valueOf(roundid)});
        if(cursor.moveToFirst()) {
            do {
                String player_id = cursor.getString(cursor.getColumnIndex(PLAYER_ID));
                String first_name = cursor.getString(cursor.getColumnIndex(FIRST_NAME));
                String last_name = cursor.getString(cursor.getColumnIndex(LAST_NAME));
                String player_amount = cursor.getString(cursor.getColumnIndex(PLAYER_AMOUNT));
                String player_crop = cursor.getString(cursor.getColumnIndex(PLAYER_CROP));
                String dam_earning = cursor.getString(cursor.getColumnIndex(DAM_EARNING));
                String investment_amount = cursor.getString(cursor.getColumnIndex(INVESTMENT_AMOUNT));
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(PLAYER_ID, player_id);
                    jsonObject.put(FIRST_NAME, first_name);
                    jsonObject.put(LAST_NAME, last_name);
                    jsonObject.put(PLAYER_AMOUNT, player_amount);
                    jsonObject.put(PLAYER_CROP, player_crop);
                    jsonObject.put(DAM_EARNING, dam_earning);
                    jsonObject.put(INVESTMENT_AMOUNT, investment_amount);
                    cropdetailarray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        return  cropdetailarray;
    }

    /**
     * The game_status-0 counterpart of getg1playercropdata. It does not test amount_status or
     * crop_status.
     */
    public JSONArray getg1freeplayercropdata(String group_id,String roundid){
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        JSONArray cropdetailarray = new JSONArray();
        String crop_data = "SELECT gu." + PLAYER_ID + ", p." + FIRST_NAME + ", p." + LAST_NAME + ", amount." + PLAYER_AMOUNT + ", crop." + PLAYER_CROP + ", crop." + DAM_EARNING + " " +
                "from " + GROUP_USER + " as gu " +
                "join " + PLAYER + " AS p ON p."+PLAYER_ID+" = gu."+PLAYER_ID+" " +
                "join " + PLAYER_AMOUNT + " AS amount ON amount."+PLAYER_ID+" = gu."+PLAYER_ID+" " +
                "join " + PLAYER_CROP + " AS crop ON crop."+PLAYER_ID+" = gu."+PLAYER_ID+" " +
                "WHERE gu." + COMMUNITYGROUP_ID + " = ?" +
                " and amount." + ROUNDNUMBER + " = ? and crop."+ROUNDNUMBER+" = ?" +
                " and amount." + GAME_STATUS + " = 0 and crop." + GAME_STATUS + " = 0" +
                " ORDER BY gu.player_position ";
        Cursor cursor = sqLiteDatabase.rawQuery(crop_data, new String[]{String.valueOf(group_id), String.valueOf(roundid), String.valueOf(roundid)});
        if(cursor.moveToFirst()) {
            do {
                String player_id = cursor.getString(cursor.getColumnIndex(PLAYER_ID));
                String first_name = cursor.getString(cursor.getColumnIndex(FIRST_NAME));
                String last_name = cursor.getString(cursor.getColumnIndex(LAST_NAME));
                String player_amount = cursor.getString(cursor.getColumnIndex(PLAYER_AMOUNT));
                String player_crop = cursor.getString(cursor.getColumnIndex(PLAYER_CROP));
                String dam_earning = cursor.getString(cursor.getColumnIndex(DAM_EARNING));
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(PLAYER_ID, player_id);
                    jsonObject.put(FIRST_NAME, first_name);
                    jsonObject.put(LAST_NAME, last_name);
                    jsonObject.put(PLAYER_AMOUNT, player_amount);
                    jsonObject.put(PLAYER_CROP, player_crop);
                    jsonObject.put(DAM_EARNING, dam_earning);
                    cropdetailarray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        return  cropdetailarray;
    }

    /**
     * Returns the seeded questions for one round with ids as strings. For round 2 this gives
     * questions 1 to 3, while a round with no seeded questions, such as 1 or 7, yields an empty
     * array.
     */
    public JSONArray getQuestionsdata(String round_no){
        SQLiteDatabase sqLiteDatabase= this.getReadableDatabase();
        JSONArray questionarray = new JSONArray();
        String query = "SELECT "+QUESTION_ID+", "+QUESTION_NAME_ENGLISH+", "+QUESTION_NAME_HINDI+" from "+QUESTION+" where "+ROUND_NUMBER+" = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(round_no)});
        if(cursor.moveToFirst()){
            do {
                String question_id = cursor.getString(cursor.getColumnIndex(QUESTION_ID));
                String question_en = cursor.getString(cursor.getColumnIndex(QUESTION_NAME_ENGLISH));
                String question_hi = cursor.getString(cursor.getColumnIndex(QUESTION_NAME_HINDI));
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(QUESTION_ID,question_id);
                    jsonObject.put(QUESTION_NAME_ENGLISH,question_en);
                    jsonObject.put(QUESTION_NAME_HINDI,question_hi);
                    questionarray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        return  questionarray;
    }

    /**
     * Stores one comment row; any columns left out of values use their defaults.
     */
    public boolean insertCommenttext(ContentValues values){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        long r =  sqLiteDatabase.insert(COMMENT  , null , values);
        Log.e("Comment ---" , String.valueOf(values));
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
        sqLiteDatabase.close();
        return r != -1;
    }

    /**
     * Stores one answer row. Its roundnumber is a TEXT column, as noted for the table.
     */
    public boolean insertanswerdata(ContentValues values){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        long r =  sqLiteDatabase.insert(ANSWER  , null , values);
        Log.e("Answer ---" , String.valueOf(values));
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
        sqLiteDatabase.close();
        return r != -1;
    }

    /**
     * Per member, sums amounts, dam earnings and investment amounts over all of the group's
     * rounds, using correlated subqueries keyed on p.player_id. For example, amount rows of 5 and
     * 15 give investment "20".
     */
    public JSONArray getAggregatePlayersResult(String group_id){
        JSONArray resultarray = new JSONArray();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // Inside each subquery, the unqualified player_id and community_group_id refer to the
        // subquery's own table, so each sum covers one player within the group.
        String gujoin="SELECT gu."+PLAYER_ID+", p."+FIRST_NAME+", p."+LAST_NAME+", " +
                "(SELECT SUM("+PLAYER_AMOUNT+") from "+PLAYER_AMOUNT+" where "+GAME_STATUS+" = 1 and "+COMMUNITY_GROUP_ID+" = ? AND "+PLAYER_ID+" = p."+PLAYER_ID+") AS investment," +
                "(SELECT SUM("+DAM_EARNING+") from "+PLAYER_CROP+" where "+GAME_STATUS+" = 1 and "+COMMUNITY_GROUP_ID+" = ? AND "+PLAYER_ID+" = p."+PLAYER_ID+") AS earning " +
                ",(SELECT SUM("+INVESTMENT_AMOUNT+") from "+PLAYER_INVESTMENT+" where "+INVESTMENT_STATUS+" = 1 and "+COMMUNITY_GROUP_ID+" = ? AND "+PLAYER_ID+" = p."+PLAYER_ID+") AS nrega_investment " +
                "from "+GROUP_USER+" as gu join "+PLAYER+" AS p on p."+PLAYER_ID+" = gu."+PLAYER_ID+" where gu."+COMMUNITYGROUP_ID+" =  ? ORDER BY gu."+PLAYER_POSITION+" ";
        String groupArg = String.valueOf(group_id);
        // All four placeholders take the same group id. Three feed the subqueries'
        // community_group_id, and the last feeds gu.communitygroup_id.
        Cursor cursor = sqLiteDatabase.rawQuery(gujoin, new String[]{groupArg, groupArg, groupArg, groupArg});
        if(cursor.moveToFirst()) {
            do {
                String player_id = cursor.getString(cursor.getColumnIndex(PLAYER_ID));
                String first_name = cursor.getString(cursor.getColumnIndex(FIRST_NAME));
                String last_name = cursor.getString(cursor.getColumnIndex(LAST_NAME));
                // The three sums are read by position, 3 to 5, following the select order. A
                // player with no matching rows gets a NULL sum and so a null string, and
                // JSONObject.put with null leaves that key out.
                String investment = cursor.getString(3);
                String earning = cursor.getString(4);
                String nrega_investment = cursor.getString(5);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(PLAYER_ID, player_id);
                    jsonObject.put(FIRST_NAME, first_name);
                    jsonObject.put(LAST_NAME, last_name);
                    jsonObject.put("investment", investment);
                    jsonObject.put("earning", earning);
                    jsonObject.put("nrega_investment", nrega_investment);
                    resultarray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
    return resultarray;
    }

    /**
     * Same per-member sums as getAggregatePlayersResult, limited to rounds 1 to 6 and without the
     * investment total. Three placeholders take the same group id.
     */
    public JSONArray getfirstsixroundsAggregateResult(String group_id){
        JSONArray resultarray = new JSONArray();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String gujoin="SELECT gu."+PLAYER_ID+", p."+FIRST_NAME+", p."+LAST_NAME+", " +
                "(SELECT SUM("+PLAYER_AMOUNT+") from "+PLAYER_AMOUNT+" where "+GAME_STATUS+" = 1 and "+COMMUNITY_GROUP_ID+" = ? AND "+PLAYER_ID+" = p."+PLAYER_ID+" AND "+ROUNDNUMBER+" in (1,2,3,4,5,6)) AS investment," +
                "(SELECT SUM("+DAM_EARNING+") from "+PLAYER_CROP+" where "+GAME_STATUS+" = 1 and "+COMMUNITY_GROUP_ID+" = ? AND "+PLAYER_ID+" = p."+PLAYER_ID+" AND "+ROUNDNUMBER+" in (1,2,3,4,5,6)) AS earning " +
                "from "+GROUP_USER+" as gu join "+PLAYER+" AS p on p."+PLAYER_ID+" = gu."+PLAYER_ID+" where gu."+COMMUNITYGROUP_ID+" =  ? ORDER BY gu."+PLAYER_POSITION+" ";
        String groupArg = String.valueOf(group_id);
        Cursor cursor = sqLiteDatabase.rawQuery(gujoin, new String[]{groupArg, groupArg, groupArg});
        if(cursor.moveToFirst()) {
            do {
                String player_id = cursor.getString(cursor.getColumnIndex(PLAYER_ID));
                String first_name = cursor.getString(cursor.getColumnIndex(FIRST_NAME));
                String last_name = cursor.getString(cursor.getColumnIndex(LAST_NAME));
                // The positions match the select list: 3 is the amount sum and 4 the earning sum.
                String investment = cursor.getString(3);
                String earning = cursor.getString(4);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(PLAYER_ID, player_id);
                    jsonObject.put(FIRST_NAME, first_name);
                    jsonObject.put(LAST_NAME, last_name);
                    jsonObject.put("investment", investment);
                    jsonObject.put("earning", earning);
                    resultarray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        return resultarray;
    }

    /**
     * Sums each member's active revised amounts over rounds 7 to 11, and reports the total under
     * the key "investment".
     */
    public JSONArray getexcludeAggregateResult(String group_id){
        JSONArray resultarray = new JSONArray();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String gujoin="SELECT gu."+PLAYER_ID+", p."+FIRST_NAME+", p."+LAST_NAME+", " +
                "(SELECT SUM("+EXCL_REV_AMT+") from "+EXCL_REVISED_VIEW_RESULT+" where "+EXCL_REV_STATUS+" = 1 and "+COMMUNITY_GROUP_ID+" = ? AND "+PLAYER_ID+" = p."+PLAYER_ID+" AND "+ROUNDNUMBER+" in (7,8,9,10,11)) AS investment " +
                "from "+GROUP_USER+" as gu join "+PLAYER+" AS p on p."+PLAYER_ID+" = gu."+PLAYER_ID+" where gu."+COMMUNITYGROUP_ID+" =  ? ORDER BY gu."+PLAYER_POSITION+" ";
        String groupArg = String.valueOf(group_id);
        Cursor cursor = sqLiteDatabase.rawQuery(gujoin, new String[]{groupArg, groupArg});
        if(cursor.moveToFirst()) {
            do {
                String player_id = cursor.getString(cursor.getColumnIndex(PLAYER_ID));
                String first_name = cursor.getString(cursor.getColumnIndex(FIRST_NAME));
                String last_name = cursor.getString(cursor.getColumnIndex(LAST_NAME));
                String investment = cursor.getString(3);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(PLAYER_ID, player_id);
                    jsonObject.put(FIRST_NAME, first_name);
                    jsonObject.put(LAST_NAME, last_name);
                    jsonObject.put("investment", investment);
                    resultarray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        return resultarray;
    }

    /**
     * Runs the same query as getCommunitycropData and returns every column, so callers pick the
     * exchange column from the cursor.
     */
    public Cursor getexchangeRate(String communityId){
        Cursor objCursor;
        SQLiteDatabase objSQLiteDatabase = this.getReadableDatabase();
        String objSQLQry = "SELECT * FROM "+ COMMUNITY  +" WHERE "+COMMUNITY_ID+" = ?" ;
        objCursor = objSQLiteDatabase.rawQuery(objSQLQry, new String[]{String.valueOf(communityId)});
        return objCursor;
    }


    /**
     * The name is concatenated directly into the SQL, so callers pass one of this class's table
     * constants. The returned cursor covers every row.
     */
    public Cursor getAllData(String tableName) {
        String selectquery = "Select * from " + tableName;
        SQLiteDatabase mSQLiteDatabase = this.getReadableDatabase();
        return mSQLiteDatabase.rawQuery(selectquery, null);
    }

    /**
     * Only the player table has data_permission, so tableName is expected to be PLAYER. Only rows
     * with permission 1 are returned.
     */
    public Cursor getAllPlayerAgreeData(String tableName){
        String selectquery = "Select * from "+tableName+" WHERE "+DATA_PERMISSION+" = 1";
        SQLiteDatabase mSQLiteDatabase = this.getReadableDatabase();
        return mSQLiteDatabase.rawQuery(selectquery, null);
    }

    /**
     * Returns the rows of tableName, aliased pm, whose amount_status is 1 and whose player is
     * active and has given permission. tableName must have player_id and amount_status columns,
     * which here means PLAYER_AMOUNT.
     */
    public Cursor getAllAgreeAmountData(String tableName) {
        String selectquery = " SELECT pm.* FROM "+tableName+" as pm JOIN "+PLAYER+" as p on p."+PLAYER_ID+" = pm."+PLAYER_ID+" WHERE pm."+AMOUNT_STATUS+" = 1 and p."+PLAYER_STATUS+" = 1 and p."+DATA_PERMISSION+" = 1 ";
        SQLiteDatabase mSQLiteDatabase = this.getReadableDatabase();
        return mSQLiteDatabase.rawQuery(selectquery, null);
    }

    /**
     * The same join filtered on crop_status, so tableName is expected to be PLAYER_CROP.
     */
    public Cursor getAllAgreeCropData(String tableName){
        String selectquery = " SELECT pm.* FROM "+tableName+" as pm JOIN "+PLAYER+" as p on p."+PLAYER_ID+" = pm."+PLAYER_ID+" WHERE pm."+CROP_STATUS+" = 1 and p."+PLAYER_STATUS+" = 1 and p."+DATA_PERMISSION+" = 1 ";
        SQLiteDatabase mSQLiteDatabase = this.getReadableDatabase();
        return mSQLiteDatabase.rawQuery(selectquery, null);
    }

    /**
     * The same join filtered on groupuser_status, so tableName is expected to be GROUP_USER.
     */
    public Cursor getAllAgreeGrUserData(String tableName){
        String selectquery = " SELECT pm.* FROM "+tableName+" as pm JOIN "+PLAYER+" as p on p."+PLAYER_ID+" = pm."+PLAYER_ID+" WHERE pm."+GROUPUSER_STATUS+" = 1 and p."+PLAYER_STATUS+" = 1 and p."+DATA_PERMISSION+" = 1 ";
        SQLiteDatabase mSQLiteDatabase = this.getReadableDatabase();
        return mSQLiteDatabase.rawQuery(selectquery, null);
    }

    /**
     * The same join filtered on investment_status, so tableName is expected to be
     * PLAYER_INVESTMENT.
     */
    public Cursor getAllAgreePlayerInvstData(String tableName){
        String selectquery = " SELECT pm.* FROM "+tableName+" as pm JOIN "+PLAYER+" as p on p."+PLAYER_ID+" = pm."+PLAYER_ID+" WHERE pm."+INVESTMENT_STATUS+" = 1 and p."+PLAYER_STATUS+" = 1 and p."+DATA_PERMISSION+" = 1 ";
        SQLiteDatabase mSQLiteDatabase = this.getReadableDatabase();
        return mSQLiteDatabase.rawQuery(selectquery, null);
    }

    /**
     * The same join filtered on exclusion_status, so tableName is expected to be PLAYER_EXCLUSION.
     */
    public Cursor getAllAgreePlayerexcData(String tableName){
        String selectquery = " SELECT pm.* FROM "+tableName+" as pm JOIN "+PLAYER+" as p on p."+PLAYER_ID+" = pm."+PLAYER_ID+" WHERE pm."+EXCLUSION_STATUS+" = 1 and p."+PLAYER_STATUS+" = 1 and p."+DATA_PERMISSION+" = 1 ";
        SQLiteDatabase mSQLiteDatabase = this.getReadableDatabase();
        return mSQLiteDatabase.rawQuery(selectquery, null);
    }

    /**
     * The same join filtered on excl_rev_status, so tableName is expected to be
     * EXCL_REVISED_VIEW_RESULT.
     */
    public Cursor getAllAgreerevexclData(String tableName){
        String selectquery = " SELECT pm.* FROM "+tableName+" as pm JOIN "+PLAYER+" as p on p."+PLAYER_ID+" = pm."+PLAYER_ID+" WHERE pm."+EXCL_REV_STATUS+" = 1 and p."+PLAYER_STATUS+" = 1 and p."+DATA_PERMISSION+" = 1 ";
        SQLiteDatabase mSQLiteDatabase = this.getReadableDatabase();
        return mSQLiteDatabase.rawQuery(selectquery, null);
    }


    /**
     * Empties fourteen tables but keeps the question seeds, game_variation and
     * path_dependency_invst. The deletes are separate statements with no surrounding transaction,
     * so an exception partway leaves the earlier tables already emptied. The database is left
     * open.
     */
    public void deleteTablesdata(){
        SQLiteDatabase mSQLiteDatabase = this.getWritableDatabase();
        mSQLiteDatabase.execSQL("delete from "+COMMUNITY);
        mSQLiteDatabase.execSQL("delete from "+PLAYER);
        mSQLiteDatabase.execSQL("delete from "+COMMUNITY_GROUP);
        mSQLiteDatabase.execSQL("delete from "+GROUP_USER);
        mSQLiteDatabase.execSQL("delete from "+PLAYER_AMOUNT);
        mSQLiteDatabase.execSQL("delete from "+PLAYER_CROP);
        mSQLiteDatabase.execSQL("delete from "+COMMENT);
        mSQLiteDatabase.execSQL("delete from "+ANSWER);
        mSQLiteDatabase.execSQL("delete from "+COMMUNITY_GAME_VARIATION);
        mSQLiteDatabase.execSQL("delete from "+PLAYER_INVESTMENT);
        mSQLiteDatabase.execSQL("delete from "+NEW_DEVELOPMENT);
        mSQLiteDatabase.execSQL("delete from "+PLAYER_EXCLUSION);
        mSQLiteDatabase.execSQL("delete from "+EXCL_REVISED_VIEW_RESULT);
        mSQLiteDatabase.execSQL("delete from "+SURFACEWATER_IMAGE);
        Log.e("delete tables-->","tables deleted");
    }

    /**
     * The caller supplies the open database, and so owns any transaction and the closing. Every
     * row of the table with that player_id is updated, for example all of a player's rounds in
     * player_amount. The result is true whenever the call completes.
     */
    public boolean updateplayerdata(SQLiteDatabase sqLiteDatabase,String table, ContentValues values, String playerid) {
        long r = sqLiteDatabase.update(table, values, PLAYER_ID + "=?", new String[]{String.valueOf(playerid)});
        return r != -1;
    }

    /**
     * Like updateplayerdata, but matches community_id, so it can update every row of a community
     * in any table that has that column.
     */
    public boolean updatecommunitydata(SQLiteDatabase sqLiteDatabase,String table, ContentValues values, String communityid) {
        long r = sqLiteDatabase.update(table, values, COMMUNITY_ID + "=?", new String[]{String.valueOf(communityid)});
        return r != -1;
    }

    /**
     * Adds one community-to-variation link, returning false only when the insert is rejected.
     */
    public Boolean insertVariationType(ContentValues variationData) {
        SQLiteDatabase mSQLiteDatabase = this.getWritableDatabase();
        mSQLiteDatabase.beginTransaction();
        long result = mSQLiteDatabase.insert(COMMUNITY_GAME_VARIATION, null, variationData);
        Log.e("Variation Typee ---", String.valueOf(variationData));
        mSQLiteDatabase.setTransactionSuccessful();
        mSQLiteDatabase.endTransaction();
        mSQLiteDatabase.close();
        return result != -1;
    }

    /**
     * Scans all of a player's exclusion rows across groups and rounds, keeping the value from the
     * last row the cursor returns. Without ORDER BY, that row follows SQLite's scan order. It
     * returns null when the player has none.
     */
    public String getExcludechoice(String player_id) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String exclude_choice = null;

        try {
            String playerDevelopmentQry = "SELECT * FROM " + PLAYER_EXCLUSION + " WHERE " + PLAYER_ID + " = ?";
            Cursor cursor = sqLiteDatabase.rawQuery(playerDevelopmentQry, new String[]{String.valueOf(player_id)});
            if (cursor.moveToFirst()) {
                do {
                    exclude_choice = cursor.getString(cursor.getColumnIndex(EXCLUSION_CHOICE));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exclude_choice;
    }

    /**
     * Lists players who chose exclusion, value 1, in one group and round. The int round becomes a
     * string, such as 7 to "7", which matches the INTEGER column numerically. The list is empty
     * when nothing matches or on any error.
     */
    public ArrayList<String> getExcludePlayerid(String group_id, int last_round_no) {
        final ArrayList<String> excludeArray = new ArrayList<>();

        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String exclude_id = null;

        try {
            String playerDevelopmentQry = "SELECT * FROM " + PLAYER_EXCLUSION + " WHERE " + EXCLUSION_CHOICE + " = 1 and "+ COMMUNITY_GROUP_ID +" = ? and "+ ROUNDNUMBER +" = ?";
            Cursor cursor = sqLiteDatabase.rawQuery(playerDevelopmentQry, new String[]{String.valueOf(group_id), String.valueOf(last_round_no)});
            if (cursor.moveToFirst()) {
                do {
                    exclude_id = cursor.getString(cursor.getColumnIndex(PLAYER_ID));
                    excludeArray.add(exclude_id);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return excludeArray;
    }


    /**
     * Runs the same query as getExcludePlayerid; only the parameter name differs.
     */
    public ArrayList<String> getcurrentroundExcludePlayerid(String group_id, int current_round_no) {
        final ArrayList<String> excludeArray = new ArrayList<>();

        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String exclude_id = null;

        try {
            String playerDevelopmentQry = "SELECT * FROM " + PLAYER_EXCLUSION + " WHERE " + EXCLUSION_CHOICE + " = 1 and "+ COMMUNITY_GROUP_ID +" = ? and "+ ROUNDNUMBER +" = ?";
            Cursor cursor = sqLiteDatabase.rawQuery(playerDevelopmentQry, new String[]{String.valueOf(group_id), String.valueOf(current_round_no)});
            if (cursor.moveToFirst()) {
                do {
                    exclude_id = cursor.getString(cursor.getColumnIndex(PLAYER_ID));
                    excludeArray.add(exclude_id);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return excludeArray;
    }


    /**
     * Returns dam_earning from the player's crop row for that round, with no group or status
     * filter. With several rows the last one read wins, and it returns null when there are none or
     * when the value is NULL.
     */
    public String getexcludeplayeramt(String exclude_id,String last_round_no){
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String exclude_amt = null;
        try {
            String playerDevelopmentQry = "SELECT * FROM " + PLAYER_CROP + " WHERE " + PLAYER_ID + " = ? and " + ROUNDNUMBER + " = ?";
            Cursor cursor = sqLiteDatabase.rawQuery(playerDevelopmentQry, new String[]{String.valueOf(exclude_id), String.valueOf(last_round_no)});
            if (cursor.moveToFirst()) {
                do {
                    exclude_amt = cursor.getString(cursor.getColumnIndex(DAM_EARNING));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exclude_amt;
    }

    /**
     * The caller reads development_choice from each row; a group with several active rows for the
     * round yields them all.
     */
    public Cursor getDevlopmentChoice(String group_id, String roundid){
        Cursor objCursor;
        SQLiteDatabase objSQLiteDatabase = this.getReadableDatabase();
        String objSQLQry = "SELECT  development_choice  FROM " + NEW_DEVELOPMENT + " WHERE " + COMMUNITY_GROUP_ID + " = ? and " + ROUNDNUMBER + " = ? and "+ DEVELOPMENT_STATUS +" = 1";
        objCursor = objSQLiteDatabase.rawQuery(objSQLQry, new String[]{String.valueOf(group_id), String.valueOf(roundid)});
        return objCursor;
    }

    /**
     * COUNT(*) always gives one row, holding 0 when no active investment row with player_choice 1
     * exists for the group and round.
     */
    public Cursor getg1nregacount(String groupid, String roundid){
        Cursor objCursor;
        SQLiteDatabase objSQLiteDatabase = this.getReadableDatabase();
        String objSQLQry = "SELECT  COUNT(*)  FROM  " + PLAYER_INVESTMENT + " WHERE " + COMMUNITY_GROUP_ID + " = ? and " + ROUNDNUMBER + " = ? and " + PLAYER_CHOICE + " = 1 and "+ INVESTMENT_STATUS +" = 1 ";
        objCursor = objSQLiteDatabase.rawQuery(objSQLQry, new String[]{String.valueOf(groupid), String.valueOf(roundid)});
        return objCursor;
    }

    /**
     * Defaults to "0" when no active community row has this id. It returns null when the matching
     * row's group_count is NULL, and the last row read wins if several match.
     */
    public String getGroupCountfromCommunity(String communityid) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String group_count = "0";
        try {
            String query = "SELECT * FROM " + COMMUNITY + " WHERE " + COMMUNITY_ID + " = ? and " + STATUS +" = 1";
            Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(communityid)});
            if (cursor.moveToFirst()) {
                do {
                    group_count = cursor.getString(cursor.getColumnIndex(GROUP_COUNT));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return group_count;
    }


    /**
     * Returns the id of the active group with this exact name in the community, as text. If names
     * repeat, the last row read is returned, and "0" is returned when none matches.
     */
    public String getCommunityGroup1Data(String communityid,String groupName) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String group_id = "0";
        try {
            String query = "SELECT * FROM " + COMMUNITY_GROUP + " WHERE " + COMMUNITY_ID + " = ? and " + GROUP_STATUS +" = 1 and "+ GROUP_NAME +" = ?";
            Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(communityid), String.valueOf(groupName)});
            if (cursor.moveToFirst()) {
                do {
                    group_id = cursor.getString(cursor.getColumnIndex(GROUP_ID));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return group_id;
    }

    /**
     * COUNT returns one row, so the loop runs once and the "0" default is kept only after an
     * error. Members are counted regardless of groupuser_status.
     */
    public String getGroupUserCount(String communityId, String group_id) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String total_count = "0";
        try {
            String query = "SELECT COUNT(*) FROM " + GROUP_USER + " WHERE " + COMMUNITY_ID + " = ? and  "+COMMUNITYGROUP_ID +" = ?";
            Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(communityId), String.valueOf(group_id)});
            if (cursor.moveToFirst()) {
                do {
                    total_count = cursor.getString(0);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return total_count;
    }


    /**
     * Lists the community's active groups ordered by name as text. Each object is added even if a
     * put fails, in which case it may lack a key.
     */
    public JSONArray getCommunitygroupIdData(String communityid){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        JSONArray group_array = new JSONArray();
        String group_names = "SELECT * FROM "+COMMUNITY_GROUP+" WHERE "+COMMUNITY_ID+" = ? and "+GROUP_STATUS+" = 1 ORDER BY "+GROUP_NAME+" ";
        Cursor cursor = sqLiteDatabase.rawQuery(group_names, new String[]{String.valueOf(communityid)});
        if(cursor.moveToFirst()){
            do{
                String group_id = cursor.getString(cursor.getColumnIndex(GROUP_ID));
                String group_name = cursor.getString(cursor.getColumnIndex(GROUP_NAME));
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(GROUP_ID,group_id);
                    jsonObject.put(GROUP_NAME,group_name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                group_array.put(jsonObject);
            }while (cursor.moveToNext());
        }
        return group_array;
    }

    /**
     * Produces the same rows as getg1totaldata, but a failure anywhere ends the loop and returns
     * what was built so far. The unqualified communitygroup_id and player_position can only refer
     * to group_user, since player has neither column.
     */
    public JSONArray getGroup1PlayerData(String group_id) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        JSONArray player_array = new JSONArray();
        try {
            String query = "SELECT gu." + PLAYER_ID + ", p." + FIRST_NAME + ", p." + LAST_NAME + " from " + GROUP_USER + " as gu " +
                    "join " + PLAYER + " AS p ON p." + PLAYER_ID + " = gu." + PLAYER_ID + " " +
                    "WHERE " + COMMUNITYGROUP_ID + " = ? ORDER BY " + PLAYER_POSITION + "";
            Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(group_id)});
            if (cursor.moveToFirst()) {
                do {
                    String player_id = cursor.getString(cursor.getColumnIndex(PLAYER_ID));
                    String first_name = cursor.getString(cursor.getColumnIndex(FIRST_NAME));
                    String last_name = cursor.getString(cursor.getColumnIndex(LAST_NAME));
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(PLAYER_ID, player_id);
                    jsonObject.put(FIRST_NAME, first_name);
                    jsonObject.put(LAST_NAME, last_name);
                    player_array.put(jsonObject);
                } while (cursor.moveToNext());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return player_array;
    }

}
