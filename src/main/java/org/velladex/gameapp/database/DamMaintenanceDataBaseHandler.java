/*
 * Keeps the dam maintenance game's local SQLite store. onCreate builds sixteen tables and seeds
 * twelve round questions. The other methods write rows from ContentValues, or read rows back as
 * Cursors, JSON arrays, strings or lists. Rows are tied together only by text ids, not by keys:
 * player_id links a player to group membership, amounts, earnings, investments and exclusions,
 * while community and group ids scope each query. Many reads filter on a per-table status flag
 * equal to 1, or on game_status 0 or 1, so writers must fill those columns for their rows to be
 * seen. The insert methods open, write and close the database themselves, while
 * updatecommunitydata and updateplayerdata work on a SQLiteDatabase that the caller opens and
 * closes.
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
 * As a SQLiteOpenHelper, it opens the database file on the first getReadableDatabase or
 * getWritableDatabase call. onCreate runs only when that file does not exist yet. The public
 * constants double as table names and column names for the raw SQL below, so renaming one changes
 * the schema that is created.
 */
public class DamMaintenanceDataBaseHandler extends SQLiteOpenHelper {

    /**
     * REG_DATE and DAM_REG_DATE both name reg_date, and IP_ADDRESS and DAM_IP_ADDRESS both name
     * ip_address. QUESTION_ID and DAM_QUESTION_ID both name question_id. Either constant of a pair
     * yields the same column in the SQL.
     */
    public static final String REG_DATE = "reg_date";
    /**
     * QUESTION is the table name for the seeded round questions. ROUND_NUMBER (round_number) is
     * used only by that table; every game table spells its round column roundnumber
     * (DAM_ROUNDNUMBER).
     */
    public static final String QUESTION = "question";
    public static final String ROUND_NUMBER = "round_number";
    public static final String QUESTION_NAME_ENGLISH = "question_name_english";
    public static final String QUESTION_NAME_HINDI = "question_name_hindi";
    public static final String QUESTION_ID = "question_id";
    public static final String IP_ADDRESS = "ip_address";
    public static final String STATUS = "status";
    public static final String IMAGE_ID = "image_id";
    /**
     * DAM_STATUS, STATUS and DAM_COMSTATUS all name the same column, status. The community,
     * question and answer tables each get a column with that name.
     */
    public static final String DAM_STATUS = "status";
    public static final String IMAGE = "image";
    public static final String IMAGE_STATUS = "image_status";
    /**
     * Names the table that links a community to a variation_id. The other constants with DAM_ in
     * front of a plain noun in this block are column names.
     */
    public static final String DAM_COMMUNITY_GAME_VARIATION = "dam_community_game_variation";
    /**
     * Database file name handed to SQLiteOpenHelper. Together with the version below, it decides
     * whether onCreate or onUpgrade runs when the helper first opens the file.
     */
    public static final String DAM_DATABASE_NAME = "dammaintenance.db";
    /**
     * Version 1 is the only schema that onCreate builds. A higher number here would make
     * SQLiteOpenHelper call onUpgrade on existing installs instead of onCreate.
     */
    private static final int DAM_DATABASE_VERSION = 1;


    /**
     * Column names for player profile data in dam_player, such as age, sex, role, education,
     * labor, money and land figures, plus data_permission. data_permission is what the
     * getAllAgree* export queries filter on.
     */
    public static final String DAM_AGE = "age";
    public static final String DAM_SEX = "sex";
    /**
     * Here dam_community is a table name, not a column. It holds one row per community, with
     * location, exchange, group_count and status.
     */
    public static final String DAM_COMMUNITY = "dam_community";
    public static final String DAM_ROLE = "role";
    public static final String DAM_ROLE_NAME = "role_name";
    public static final String DAM_HIGHEST_EDUCATION = "highest_education";
    public static final String DAM_LABOR = "labor";
    public static final String DAM_MONEY = "money";
    public static final String DAM_LAND_BETWEEN_YOUR_AND_DAM = "land_between_your_and_dam";
    public static final String DAM_OPERATED_LAND = "operated_land";
    public static final String DAM_DATA_PERMISSION = "data_permission";
    /**
     * Table name for players. Its player_id column is the join key that every per-player table and
     * every group-user row point back to.
     */
    public static final String DAM_PLAYER = "dam_player";
    /**
     * community_id is a column in every table except question and dam_path_dependency_invst.
     * Queries use it to scope reads to one community.
     */
    public static final String DAM_COMMUNITY_ID = "community_id";
    /**
     * roundnumber is the round column in the game tables. It is INTEGER in most of them but TEXT
     * in dam_answer, so comparisons there follow text rules.
     */
    public static final String DAM_ROUNDNUMBER = "roundnumber";
    public static final String DAM_FACILITATOR_ID = "facilitator_id";
    public static final String DAM_FIRST_NAME = "first_name";
    public static final String DAM_LAST_NAME = "last_name";
    public static final String DAM_PHONE_NUMBER = "phone_number";
    public static final String DAM_VOLUNTARY = "voluntary";
    public static final String DAM_DISTRICT = "district";
    public static final String DAM_VILLAGE = "village";
    /**
     * exchange and group_count are stored as TEXT in dam_community. getexchangeRate and
     * getGroupCountfromCommunity read them back as strings.
     */
    public static final String DAM_EXCHANGE = "exchange";
    public static final String DAM_GROUP_COUNT = "group_count";
    public static final String DAM_STATE = "state";
    public static final String DAM_LATITUDE = "latitude";
    public static final String DAM_LONGITUDE = "longitude";
    public static final String DAM_COMMUNITY_NAME = "community_name";
    public static final String DAM_TERMS_CONDITION = "terms_condition";
    public static final String DAM_COMMUNITY_MEMBER = "community_member";
    public static final String DAM_GEO_LOCATION = "geo_location";
    public static final String DAM_BLOCK = "block";
    public static final String DAM_IP_ADDRESS = "ip_address";
    public static final String DAM_REG_DATE = "reg_date";
    public static final String DAM_COMSTATUS = "status";
    public static final String DAM_PLAYER_ID = "player_id";
    public static final String DAM_PLAYER_STATUS = "player_status";
    public static final String DAM_PLAYER_POSITION = "player_position";
    public static final String DAM_WATER_FOR_IRRIGATION = "water_for_irrigation";
    /**
     * Table name for groups within a community. group_type separates the rows that
     * getCommunitygroupData (type 1) and getCommunityTrailgroupData (type 0) return.
     */
    public static final String DAM_COMMUNITY_GROUP = "dam_community_group";
    /**
     * community_group_id, with underscores, is the group column in the amount, earnings,
     * investment, development, exclusion and revised tables. dam_group_user instead uses
     * communitygroup_id (DAM_COMMUNITYGROUP_ID), and the joins below depend on that spelling
     * difference.
     */
    public static final String DAM_COMMUNITY_GROUP_ID = "community_group_id";
    public static final String DAM_GROUP_ID = "group_id";
    public static final String DAM_GROUP_NAME = "group_name";
    public static final String DAM_GROUP_CREATOR = "group_creator";
    public static final String DAM_GROUP_STATUS = "group_status";
    public static final String DAM_GROUP_TYPE = "group_type";
    public static final String DAM_GAME_STATUS = "game_status";
    /**
     * dam_player_amount is both the name of the amount table and the name of its amount column.
     * The SQL below writes dam_player_amount.dam_player_amount, or uses the alias amount, to tell
     * the two apart.
     */
    public static final String DAM_PLAYER_AMOUNT = "dam_player_amount";
    public static final String DAM_AMOUNT_ID = "amount_id";
    public static final String DAM_AMOUNT_STATUS = "amount_status";
    /**
     * The earnings table is dam_player_earnings, while the per-row value column is player_earning,
     * without the s.
     */
    public static final String DAM_PLAYER_EARNINGS = "dam_player_earnings";
    public static final String DAM_EARNING_ID = "earning_id";
    public static final String DAM_PLAYER_EARNING = "player_earning";
    public static final String DAM_EARNING_STATUS = "earning_status";
    public static final String DAM_QUESTION_ID = "question_id";
    public static final String DAM_COMMENT_ID = "comment_id";
    /**
     * dam_comment is both the comment table name and the column holding the comment text.
     * DAM_ANSWER below follows the same pattern for dam_answer.
     */
    public static final String DAM_COMMENT = "dam_comment";
    public static final String DAM_COMMENT_STATUS = "comment_status";
    public static final String DAM_QUE_ANS_ID = "que_ans_id";
    public static final String DAM_ANSWER = "dam_answer";
    public static final String DAM_COMMUNITY_VARIATION_ID = "community_variation_id";
    public static final String DAM_VARIATION_ID = "variation_id";
    public static final String DAM_CREATED_BY = "created_by";
    public static final String DAM_CREATED_DATE = "created_date";
    public static final String DAM_CV_STATUS = "cv_status";
    public static final String DAM_NEW_DEVELOPMENT = "dam_new_development";
    public static final String DAM_DEVELOPMENT_ID = "development_id";
    public static final String DAM_DEVELOPMENT_CHOICE = "development_choice";
    public static final String DAM_DEVELOPMENT_DATE = "development_date";
    public static final String DAM_DEVELOPMENT_STATUS = "development_status";
    /**
     * The investment table holds player_choice and investment_amount per round. insertNregadata
     * writes to it, and the nrega queries read it.
     */
    public static final String DAM_PLAYER_INVESTMENT = "dam_player_investment";
    public static final String DAM_INVESTMENT_ID = "investment_id";
    public static final String DAM_PLAYER_CHOICE = "player_choice";
    public static final String DAM_INVESTMENT_AMOUNT = "investment_amount";
    public static final String DAM_INVESTMENT_DATE = "investment_date";
    public static final String DAM_INVESTMENT_STATUS = "investment_status";
    public static final String DAM_PLAYER_EXCLUSION = "dam_player_exclusion";
    public static final String DAM_EXCLUSION_CHOICE = "exclusion_choice";
    public static final String DAM_EXCLUSION_STATUS = "exclusion_status";
    public static final String DAM_EXCLUSION_DATE = "exclusion_date";
    public static final String DAM_EXCLUSION_ID = "exclusion_id";
    /**
     * dam_group_user maps players into a group, with a player_position that most group queries
     * sort by. Its group column is communitygroup_id (next constants), not community_group_id.
     */
    public static final String DAM_GROUP_USER = "dam_group_user";
    public static final String DAM_GROUPUSER_ID = "groupuser_id";
    public static final String DAM_COMMUNITYGROUP_ID = "communitygroup_id";
    public static final String DAM_GROUPUSER_STATUS = "groupuser_status";
    /**
     * This table stores excl_rev_amt per player and round. getexcludeAggregateResult sums it over
     * rounds 7 to 11.
     */
    public static final String DAM_EXCL_REVISED_VIEW_RESULT ="dam_excl_revised_view_result";
    public static final String DAM_EXCL_REV_ID = "excl_rev_id";
    public static final String DAM_EXCL_REV_AMT = "excl_rev_amt";
    public static final String DAM_EXCL_REV_DATE = "excl_rev_date";
    public static final String DAM_EXCL_REV_STATUS = "excl_rev_status";
    /**
     * dam_path_dependency_invst holds only a round number, two investment figures, ip_address and
     * a status. It has no community, group or player id, so its rows cannot be scoped to one game.
     */
    public static final String DAM_PATH_DEPENDENCY_INVST = "dam_path_dependency_invst";
    public static final String DAM_PATH_GROUP1_INVSTMENT = "path_group1_invstment";
    public static final String DAM_PATH_GROUP2_INVSTMENT = "path_group2_invstment";
    public static final String DAM_PATH_DEP_STATUS = "path_dep_status";
    public static final String DAM_IMAGE = "dam_image";

    /**
     * Passes a null CursorFactory, so queries return the platform's default cursors. Opening is
     * deferred until a read or write method first asks for the database.
     */
    public DamMaintenanceDataBaseHandler(Context context) {
        super(context, DAM_DATABASE_NAME, null, DAM_DATABASE_VERSION);
    }


    /**
     * SQLiteOpenHelper calls this once, when the database file is first created. The tables are
     * created in order, then the twelve question rows are inserted, all on the database that the
     * helper passes in. IF NOT EXISTS keeps the table statements from failing if a table is
     * already there, but the question inserts have no such guard and would add duplicate rows if
     * this ran again on an existing file.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // None of the tables declares a PRIMARY KEY or UNIQUE constraint. Inserting the same
        // community_id twice stores two rows, and id-based reads then see both. reg_date defaults
        // to CURRENT_TIMESTAMP, so SQLite fills in the UTC time whenever ContentValues leave it
        // out.
        String SQL_CREATE_DAM_TABLE_COMMUNITY = "CREATE TABLE IF NOT EXISTS " + DAM_COMMUNITY + "("
                + DAM_COMMUNITY_ID + " TEXT" + " ,"
                + DAM_FACILITATOR_ID + " INTEGER DEFAULT NULL" + ","
                + DAM_COMMUNITY_NAME + " TEXT DEFAULT NULL" + ","
                + DAM_COMMUNITY_MEMBER + " TEXT DEFAULT NULL" + ","
                + DAM_STATE + " TEXT DEFAULT NULL" + ","
                + DAM_DISTRICT + " TEXT DEFAULT NULL" + ","
                + DAM_BLOCK + " TEXT DEFAULT NULL" + ","
                + DAM_VILLAGE + " TEXT DEFAULT NULL" + ","
                + DAM_GEO_LOCATION + " TEXT DEFAULT NULL" + ","
                + DAM_LATITUDE + " TEXT DEFAULT NULL" + ","
                + DAM_LONGITUDE + " TEXT DEFAULT NULL" + ","
                + DAM_EXCHANGE + " TEXT DEFAULT NULL" + ","
                + DAM_GROUP_COUNT + " TEXT DEFAULT NULL" + ","
                + DAM_TERMS_CONDITION + " INTEGER DEFAULT NULL" + ","
                + DAM_REG_DATE + " DATETIME DEFAULT " + "CURRENT_TIMESTAMP" + ","
                + DAM_IP_ADDRESS + " TEXT DEFAULT NULL" + ","
                + DAM_COMSTATUS + " INTEGER"
                + ")";
        sqLiteDatabase.execSQL(SQL_CREATE_DAM_TABLE_COMMUNITY);

        // Player rows carry community_id, so getPlayerIds and getgroup2PlayerIds can draw players
        // per community. player_status and data_permission are the flags that the export queries
        // require to be 1.
        String SQL_CREATE_DAM_TABLE_PLAYER = "CREATE TABLE IF NOT EXISTS " + DAM_PLAYER + "("
                + DAM_PLAYER_ID + " TEXT" + " ,"
                + DAM_COMMUNITY_ID + " TEXT" + " ,"
                + DAM_FACILITATOR_ID + " INTEGER DEFAULT NULL" + ","
                + DAM_FIRST_NAME + " TEXT DEFAULT NULL" + ","
                + DAM_LAST_NAME + " TEXT DEFAULT NULL" + ","
                + DAM_AGE + " INTEGER DEFAULT NULL" + ","
                + DAM_SEX + " TEXT DEFAULT NULL" + ","
                + DAM_PHONE_NUMBER + " TEXT DEFAULT NULL" + ","
                + DAM_HIGHEST_EDUCATION + " TEXT DEFAULT NULL" + ","
                + DAM_ROLE + " TEXT DEFAULT NULL" + ","
                + DAM_ROLE_NAME + " TEXT DEFAULT NULL" + ","
                + DAM_VOLUNTARY + " TEXT DEFAULT NULL" + ","
                + DAM_LABOR + " INTEGER DEFAULT NULL" + ","
                + DAM_MONEY + " INTEGER DEFAULT NULL" + ","
                + DAM_WATER_FOR_IRRIGATION + " TEXT DEFAULT NULL" + ","
                + DAM_LAND_BETWEEN_YOUR_AND_DAM + " INTEGER DEFAULT NULL" + ","
                + DAM_OPERATED_LAND + " INTEGER DEFAULT NULL" + ","
                + DAM_DATA_PERMISSION + " INTEGER DEFAULT NULL" + ","
                + DAM_REG_DATE + " DATETIME DEFAULT " + "CURRENT_TIMESTAMP" + ","
                + DAM_IP_ADDRESS + " TEXT DEFAULT NULL" + ","
                + DAM_PLAYER_STATUS + " INTEGER"
                + ")";
        sqLiteDatabase.execSQL(SQL_CREATE_DAM_TABLE_PLAYER);


        // group_type is an INTEGER flag. The read methods select type 1 or type 0 groups by it,
        // and getCommunitygroupIdData instead filters on group_status = 1.
        String SQL_CREATE_DAM_TABLE_COMMUNITY_GROUP = "CREATE TABLE IF NOT EXISTS " + DAM_COMMUNITY_GROUP + "("
                + DAM_GROUP_ID + " TEXT" + " ,"
                + DAM_COMMUNITY_ID + " TEXT" + " ,"
                + DAM_GROUP_CREATOR + " INTEGER" + ","
                + DAM_GROUP_NAME + " TEXT" + ","
                + DAM_GROUP_TYPE + " INTEGER" + ","
                + DAM_REG_DATE + " DATETIME DEFAULT " + "CURRENT_TIMESTAMP" + ","
                + DAM_IP_ADDRESS + " TEXT DEFAULT NULL" + ","
                + DAM_GROUP_STATUS + " INTEGER"
                + ")";
        sqLiteDatabase.execSQL(SQL_CREATE_DAM_TABLE_COMMUNITY_GROUP);

        // Each row places one player into one group through communitygroup_id and player_position.
        // getShufflePlayerIds draws groupuser_id values from here, and updategroupUserData
        // rewrites rows by that id.
        String SQL_CREATE_DAM_TABLE_COMMUNITY_GROUP_USER = "CREATE TABLE IF NOT EXISTS " + DAM_GROUP_USER + "("
                + DAM_GROUPUSER_ID + " TEXT" + " ,"
                + DAM_COMMUNITY_ID + " TEXT" + " ,"
                + DAM_COMMUNITYGROUP_ID + " TEXT" + " ,"
                + DAM_PLAYER_ID + " TEXT DEFAULT NULL" + ","
                + DAM_PLAYER_POSITION + " TEXT DEFAULT NULL" + ","
                + DAM_REG_DATE + " DATETIME DEFAULT " + "CURRENT_TIMESTAMP" + ","
                + DAM_IP_ADDRESS + " TEXT DEFAULT NULL" + ","
                + DAM_GROUPUSER_STATUS + " INTEGER"
                + ")";
        sqLiteDatabase.execSQL(SQL_CREATE_DAM_TABLE_COMMUNITY_GROUP_USER);

        // An amount row carries two flags. game_status marks which phase it belongs to (the
        // queries read 0 and 1), and amount_status = 1 is required by several totals. A row left
        // without them is skipped by those reads.
        String SQL_CREATE_DAM_TABLE_AMOUNT = "CREATE TABLE IF NOT EXISTS " + DAM_PLAYER_AMOUNT + "("
                + DAM_AMOUNT_ID + " TEXT" + " ,"
                + DAM_PLAYER_ID + " TEXT" + " ,"
                + DAM_PLAYER_POSITION + " TEXT DEFAULT NULL" + " ,"
                + DAM_COMMUNITY_ID + " TEXT" + " ,"
                + DAM_FACILITATOR_ID + " INTEGER DEFAULT NULL" + ","
                + DAM_COMMUNITY_GROUP_ID + " TEXT" + " ,"
                + DAM_ROUNDNUMBER + " INTEGER DEFAULT NULL" + ","
                + DAM_PLAYER_AMOUNT + " INTEGER DEFAULT NULL" + ","
                + DAM_REG_DATE + " DATETIME DEFAULT " + "CURRENT_TIMESTAMP" + ","
                + DAM_IP_ADDRESS + " TEXT DEFAULT NULL" + ","
                + DAM_GAME_STATUS + " INTEGER" + " ,"
                + DAM_AMOUNT_STATUS + " INTEGER"
                + ")";
        sqLiteDatabase.execSQL(SQL_CREATE_DAM_TABLE_AMOUNT);

        // Mirrors the amount table column for column, with player_earning and earning_status in
        // place of the amount and its flag. The joins pair the two tables on player_id and
        // roundnumber.
        String SQL_CREATE_DAM_TABLE_EARNINGS = "CREATE TABLE IF NOT EXISTS " + DAM_PLAYER_EARNINGS + "("
                + DAM_EARNING_ID + " TEXT" + " ,"
                + DAM_PLAYER_ID + " TEXT" + " ,"
                + DAM_PLAYER_POSITION + " TEXT DEFAULT NULL" + " ,"
                + DAM_COMMUNITY_ID + " TEXT" + " ,"
                + DAM_FACILITATOR_ID + " INTEGER DEFAULT NULL" + ","
                + DAM_COMMUNITY_GROUP_ID + " TEXT" + " ,"
                + DAM_ROUNDNUMBER + " INTEGER DEFAULT NULL" + ","
                + DAM_PLAYER_EARNING + " INTEGER DEFAULT NULL" + ","
                + DAM_REG_DATE + " DATETIME DEFAULT " + "CURRENT_TIMESTAMP" + ","
                + DAM_IP_ADDRESS + " TEXT DEFAULT NULL" + ","
                + DAM_GAME_STATUS + " INTEGER" + " ,"
                + DAM_EARNING_STATUS + " INTEGER"
                + ")";
        sqLiteDatabase.execSQL(SQL_CREATE_DAM_TABLE_EARNINGS);

        // round_number selects the questions for a round. reg_date here is plain TEXT with a NULL
        // default, unlike the timestamp default in the game tables, so the seeded rows carry no
        // date.
        String SQL_CREATE_DAM_TABLE_QUESTION = " CREATE TABLE IF NOT EXISTS " + QUESTION + "("
                + DAM_QUESTION_ID + " INTEGER" + " ,"
                + ROUND_NUMBER + " INTEGER" + " ,"
                + QUESTION_NAME_ENGLISH + " TEXT" + " ,"
                + QUESTION_NAME_HINDI + " TEXT" + " ,"
                + REG_DATE + " TEXT DEFAULT NULL" + ","
                + IP_ADDRESS + " TEXT DEFAULT NULL" + ","
                + DAM_STATUS + " INTEGER"
                + ")";
        sqLiteDatabase.execSQL(SQL_CREATE_DAM_TABLE_QUESTION);

        // Comments are stored per community and roundnumber, with a game_status and a
        // comment_status flag. No method here reads this table except the delete, getAllData and
        // the table-name helpers.
        String SQL_CREATE_DAM_TABLE_COMMENT = " CREATE TABLE IF NOT EXISTS " + DAM_COMMENT + "("
                + DAM_COMMENT_ID + " TEXT" + " ,"
                + DAM_COMMUNITY_ID + " TEXT" + " ,"
                + DAM_FACILITATOR_ID + " INTEGER DEFAULT NULL" + " ,"
                + DAM_ROUNDNUMBER + " INTEGER" + " ,"
                + DAM_COMMENT + " TEXT DEFAULT NULL" + " ,"
                + DAM_REG_DATE + " DATETIME DEFAULT " + "CURRENT_TIMESTAMP" + ","
                + DAM_IP_ADDRESS + " TEXT DEFAULT NULL" + ","
                + DAM_GAME_STATUS + " INTEGER" + " ,"
                + DAM_COMMENT_STATUS + " INTEGER"
                + ")";
        sqLiteDatabase.execSQL(SQL_CREATE_DAM_TABLE_COMMENT);

        // roundnumber is TEXT in this table only. A value stored as '10' sorts before '2' here if
        // a query ever orders by it.
        String SQL_CREATE_DAM_TABLE_ANSWER = " CREATE TABLE IF NOT EXISTS " + DAM_ANSWER + "("
                + DAM_QUE_ANS_ID + " TEXT" + " ,"
                + DAM_ROUNDNUMBER + " TEXT" + " ,"
                + DAM_FACILITATOR_ID + " INTEGER DEFAULT NULL" + " ,"
                + DAM_COMMUNITY_ID + " TEXT" + " ,"
                + DAM_QUESTION_ID + " INTEGER" + " ,"
                + DAM_ANSWER + " TEXT DEFAULT NULL" + " ,"
                + DAM_REG_DATE + " DATETIME DEFAULT " + "CURRENT_TIMESTAMP" + ","
                + DAM_IP_ADDRESS + " TEXT DEFAULT NULL" + ","
                + DAM_GAME_STATUS + " INTEGER" + " ,"
                + DAM_STATUS + " INTEGER"
                + ")";
        sqLiteDatabase.execSQL(SQL_CREATE_DAM_TABLE_ANSWER);

        // created_date takes the insert time by default. variation_id is the value that the
        // investment, development, exclusion and revised tables also record per row.
        String SQL_CREATE_DAM_TABLE_COMMUNITY_GAME_VARIATION = " CREATE TABLE IF NOT EXISTS " + DAM_COMMUNITY_GAME_VARIATION + "("
                + DAM_COMMUNITY_VARIATION_ID + " TEXT" + " ,"
                + DAM_COMMUNITY_ID + " TEXT" + " ,"
                + DAM_VARIATION_ID + " INTEGER DEFAULT NULL" + " ,"
                + DAM_CREATED_BY + " INTEGER DEFAULT NULL" + " ,"
                + DAM_CREATED_DATE + " DATETIME DEFAULT " + "CURRENT_TIMESTAMP" + ","
                + DAM_IP_ADDRESS + " TEXT DEFAULT NULL" + ","
                + DAM_CV_STATUS + " INTEGER"
                + ")";
        sqLiteDatabase.execSQL(SQL_CREATE_DAM_TABLE_COMMUNITY_GAME_VARIATION);

        // One row per player choice per round. player_choice = 1 with investment_status = 1 is
        // what getg1nregacount counts, and investment_amount is what the aggregate sums.
        String SQL_CREATE_DAM_TABLE_INVESTMENT = "CREATE TABLE IF NOT EXISTS " + DAM_PLAYER_INVESTMENT + "("
                + DAM_INVESTMENT_ID + " TEXT" + " ,"
                + DAM_VARIATION_ID + " INTEGER" + ","
                + DAM_PLAYER_ID + " TEXT" + " ,"
                + DAM_PLAYER_POSITION + " TEXT DEFAULT NULL" + " ,"
                + DAM_COMMUNITY_ID + " TEXT" + " ,"
                + DAM_FACILITATOR_ID + " INTEGER DEFAULT NULL" + ","
                + DAM_COMMUNITY_GROUP_ID + " TEXT" + " ,"
                + DAM_ROUNDNUMBER + " INTEGER DEFAULT NULL" + ","
                + DAM_PLAYER_CHOICE + " INTEGER DEFAULT NULL" + ","
                + DAM_INVESTMENT_AMOUNT + " INTEGER" + ","
                + DAM_INVESTMENT_DATE + " DATETIME DEFAULT " + "CURRENT_TIMESTAMP" + ","
                + DAM_IP_ADDRESS + " TEXT DEFAULT NULL" + ","
                + DAM_INVESTMENT_STATUS + " INTEGER"
                + ")";
        sqLiteDatabase.execSQL(SQL_CREATE_DAM_TABLE_INVESTMENT);

        // Development rows are per group and round, with no player_id. The getAllAgree* player
        // joins therefore cannot be used with this table.
        String SQL_CREATE_DAM_TABLE_DEVELOPMENT = "CREATE TABLE IF NOT EXISTS " + DAM_NEW_DEVELOPMENT + "("
                + DAM_DEVELOPMENT_ID + " TEXT" + " ,"
                + DAM_VARIATION_ID + " INTEGER" + ","
                + DAM_COMMUNITY_ID + " TEXT" + " ,"
                + DAM_FACILITATOR_ID + " INTEGER DEFAULT NULL" + ","
                + DAM_COMMUNITY_GROUP_ID + " TEXT" + " ,"
                + DAM_ROUNDNUMBER + " INTEGER DEFAULT NULL" + ","
                + DAM_DEVELOPMENT_CHOICE + " INTEGER DEFAULT NULL" + ","
                + DAM_DEVELOPMENT_DATE + " DATETIME DEFAULT " + "CURRENT_TIMESTAMP" + ","
                + DAM_IP_ADDRESS + " TEXT DEFAULT NULL" + ","
                + DAM_DEVELOPMENT_STATUS + " INTEGER"
                + ")";
        sqLiteDatabase.execSQL(SQL_CREATE_DAM_TABLE_DEVELOPMENT);


        // exclusion_choice = 1 marks an excluded player. getExcludePlayerid lists those rows per
        // group and round, and getExcludechoice reads the choice per player.
        String SQL_CREATE_DAM_TABLE_EXCLUSION = "CREATE TABLE IF NOT EXISTS " + DAM_PLAYER_EXCLUSION + "("
                + DAM_EXCLUSION_ID + " TEXT" + " ,"
                + DAM_VARIATION_ID + " INTEGER" + ","
                + DAM_PLAYER_ID + " TEXT" + " ,"
                + DAM_PLAYER_POSITION + " TEXT DEFAULT NULL" + " ,"
                + DAM_COMMUNITY_ID + " TEXT" + " ,"
                + DAM_FACILITATOR_ID + " INTEGER DEFAULT NULL" + ","
                + DAM_COMMUNITY_GROUP_ID + " TEXT" + " ,"
                + DAM_ROUNDNUMBER + " INTEGER DEFAULT NULL" + ","
                + DAM_EXCLUSION_CHOICE + " INTEGER DEFAULT NULL" + ","
                + DAM_EXCLUSION_DATE + " DATETIME DEFAULT " + "CURRENT_TIMESTAMP" + ","
                + DAM_IP_ADDRESS + " TEXT DEFAULT NULL" + ","
                + DAM_EXCLUSION_STATUS + " INTEGER"
                + ")";
        sqLiteDatabase.execSQL(SQL_CREATE_DAM_TABLE_EXCLUSION);


        // Revised amounts per player and round. Only rows with excl_rev_status = 1 count in
        // getexcludeAggregateResult.
        String SQL_CREATE_DAM_TABLE_EXCL_REVISED_VIEW_RESULT = "CREATE TABLE IF NOT EXISTS " + DAM_EXCL_REVISED_VIEW_RESULT + "("
                + DAM_EXCL_REV_ID + " TEXT" + " ,"
                + DAM_VARIATION_ID + " INTEGER" + ","
                + DAM_PLAYER_ID + " TEXT" + " ,"
                + DAM_COMMUNITY_ID + " TEXT" + " ,"
                + DAM_FACILITATOR_ID + " INTEGER DEFAULT NULL" + ","
                + DAM_COMMUNITY_GROUP_ID + " TEXT" + " ,"
                + DAM_ROUNDNUMBER + " INTEGER DEFAULT NULL" + ","
                + DAM_EXCL_REV_AMT + " INTEGER DEFAULT NULL" + ","
                + DAM_EXCL_REV_DATE + " DATETIME DEFAULT " + "CURRENT_TIMESTAMP" + ","
                + DAM_IP_ADDRESS + " TEXT DEFAULT NULL" + ","
                + DAM_EXCL_REV_STATUS + " INTEGER"
                + ")";
        sqLiteDatabase.execSQL(SQL_CREATE_DAM_TABLE_EXCL_REVISED_VIEW_RESULT);

        // This table has no id or community column, so the delete in deleteTablesdata leaves it
        // untouched and its rows outlive a reset.
        String SQL_CREATE_DAM_TABLE_PATH_DEPENDENCY_INVEST = "CREATE TABLE IF NOT EXISTS " + DAM_PATH_DEPENDENCY_INVST + "("
                + DAM_ROUNDNUMBER + " INTEGER DEFAULT NULL" + ","
                + DAM_PATH_GROUP1_INVSTMENT + " INTEGER DEFAULT NULL" + ","
                + DAM_PATH_GROUP2_INVSTMENT + " INTEGER DEFAULT NULL" + ","
                + DAM_IP_ADDRESS + " TEXT DEFAULT NULL" + ","
                + DAM_PATH_DEP_STATUS + " INTEGER"
                + ")";
        sqLiteDatabase.execSQL(SQL_CREATE_DAM_TABLE_PATH_DEPENDENCY_INVEST);

        // image is declared TEXT, so what insertImageData stores is whatever text or value the
        // ContentValues hold. SQLite keeps a byte array in a TEXT column as a BLOB value.
        String SQL_CREATE_DAM_TABLE_IMAGE = " CREATE TABLE IF NOT EXISTS " + DAM_IMAGE + "("
                + IMAGE_ID + " TEXT" + ","
                + DAM_COMMUNITY_ID + " TEXT" + ","
                + DAM_FACILITATOR_ID + " INTEGER DEFAULT NULL" + ","
                + IMAGE + " TEXT" + ","
                + REG_DATE + " DATETIME DEFAULT " + "CURRENT_TIMESTAMP" + ","
                + IP_ADDRESS + " TEXT DEFAULT NULL" + ","
                + IMAGE_STATUS + " INTEGER"
                + ")";
        sqLiteDatabase.execSQL(SQL_CREATE_DAM_TABLE_IMAGE);

        //insert questions
        String SQL_INSERT_DAM_TABLE_QUESTION_1 = "insert into question (question_id, round_number, question_name_english, question_name_hindi) values('1', '2', 'Do you have rules for maintenance?','क्या आपके गांव में डैम की मरम्मत के लिए कोई नियम बनाए हैं? ' );";
        // The seed values are quoted text, but the question_id and round_number columns have
        // INTEGER affinity, so SQLite stores them as integers 1 and 2. Twelve questions are
        // seeded: three each for rounds 2 and 3, and two each for rounds 4, 5 and 6. Round 1 and
        // any round above 6 therefore have none.
        sqLiteDatabase.execSQL(SQL_INSERT_DAM_TABLE_QUESTION_1);
        String SQL_INSERT_DAM_TABLE_QUESTION_2 = "insert into question (question_id, round_number, question_name_english, question_name_hindi) values('2', '2', 'Who maintains your dam?','आपके गांव के डैम की मरम्मत कौन करता हैं? ' );";
        sqLiteDatabase.execSQL(SQL_INSERT_DAM_TABLE_QUESTION_2);
        String SQL_INSERT_DAM_TABLE_QUESTION_3 = "insert into question (question_id, round_number, question_name_english, question_name_hindi) values('3', '2', 'Do you remember old rules for dam maintenance?','क्या  आपको गांव के डैम की मरम्मत के पुराने नियम याद  हैं?' );";
        sqLiteDatabase.execSQL(SQL_INSERT_DAM_TABLE_QUESTION_3);
        String SQL_INSERT_DAM_TABLE_QUESTION_4 = "insert into question (question_id, round_number, question_name_english, question_name_hindi) values('4', '3', 'Do you have rules for water allocation?','क्या आपके गांव में डैम से पानी वितरण के लिए कुछ नियम  बनाये  हैं?' );";
        sqLiteDatabase.execSQL(SQL_INSERT_DAM_TABLE_QUESTION_4);
        String SQL_INSERT_DAM_TABLE_QUESTION_5 = "insert into question (question_id, round_number, question_name_english, question_name_hindi) values('5', '3', 'Do you have rules for crop choice?','क्या आपके गांव में डैम का पानी का इस्तमाल करके कोनसी फसल लगाना है उसके लिए कोई नियम हैं?' );";
        sqLiteDatabase.execSQL(SQL_INSERT_DAM_TABLE_QUESTION_5);
        String SQL_INSERT_DAM_TABLE_QUESTION_6 = "insert into question (question_id, round_number, question_name_english, question_name_hindi) values('6', '3', 'Do you remember old rules for crop choices?','क्या आपके गांव में डैम का पानी का इस्तमाल करके कोनसी फसल लेना है उसके लिए पुराने नियम  याद  हैं?' );";
        sqLiteDatabase.execSQL(SQL_INSERT_DAM_TABLE_QUESTION_6);
        String SQL_INSERT_DAM_TABLE_QUESTION_7 = "insert into question (question_id, round_number, question_name_english, question_name_hindi) values('7', '4', 'Who in your village would have to decide on making rules related to village dam management?','आपके गाँव में डैम के प्रबंधन  से संबंधित  नियम बनाना है तो उसके बारे में कौन निर्णय लेगा? ' );";
        sqLiteDatabase.execSQL(SQL_INSERT_DAM_TABLE_QUESTION_7);
        String SQL_INSERT_DAM_TABLE_QUESTION_8 = "insert into question (question_id, round_number, question_name_english, question_name_hindi) values('8', '4', 'How would rules be made in your community related to village dam management?','आपके गाँव में डैम के प्रबंधन के लिए कैसे नियम बनाये  जा सकते हैं?' );";
        sqLiteDatabase.execSQL(SQL_INSERT_DAM_TABLE_QUESTION_8);
        String SQL_INSERT_DAM_TABLE_QUESTION_9 = "insert into question (question_id, round_number, question_name_english, question_name_hindi) values('9', '5', 'What rules could work in your community related to village dam management?','आपके गाँव के डैम के प्रबंधन  के लिए  कौन से नियम काम कर सकते हैं? ' );";
        sqLiteDatabase.execSQL(SQL_INSERT_DAM_TABLE_QUESTION_9);
        String SQL_INSERT_DAM_TABLE_QUESTION_10 = "insert into question (question_id, round_number, question_name_english, question_name_hindi) values('10', '5', 'What rules could work in your community related to monitoring rule compliance related to village dam management?','ऐसे कोनसे नियम हो सकते हैं जो आपके गाँव के डैम के प्रबंधन  से संबंधित  नियम अनुपालन की निगरानी से संबंधित कार्य कर सकते हैं?' );";
        sqLiteDatabase.execSQL(SQL_INSERT_DAM_TABLE_QUESTION_10);
        String SQL_INSERT_DAM_TABLE_QUESTION_11 = "insert into question (question_id, round_number, question_name_english, question_name_hindi) values('11', '6', 'What would be required to establish new rules as discussed before? (include open text field for answers)','नए नियम जो पहले चर्चा  किये  गए है उसको स्थापित  करने के लिए क्या आवश्यक  होगा?' );";
        sqLiteDatabase.execSQL(SQL_INSERT_DAM_TABLE_QUESTION_11);
        String SQL_INSERT_DAM_TABLE_QUESTION_12 = "insert into question (question_id, round_number, question_name_english, question_name_hindi) values('12', '6', 'Who would take next steps to establish new rules? (include open text field for answers)','नए नियम बनाने  के लिए अगला कदम कौन उठाएगा?' );";
        sqLiteDatabase.execSQL(SQL_INSERT_DAM_TABLE_QUESTION_12);

    }



    /**
     * Returns one object per seeded question of the given round, with id, English text and Hindi
     * text. getQuestionsdata("2") yields three objects, for ids 1, 2 and 3, and a round with no
     * questions yields an empty array. There is no ORDER BY, so the order is whatever SQLite
     * returns.
     */
    public JSONArray getQuestionsdata(String round_number) {
        JSONArray jsonArray = new JSONArray();
        Cursor cursor;
        SQLiteDatabase db2 = this.getReadableDatabase();
        // The text argument compares with the INTEGER round_number column under SQLite affinity
        // rules, so "2" matches the stored 2. A value such as "02" also converts to 2, but "two"
        // matches nothing.
        cursor = db2.rawQuery("SELECT question_id, question_name_english, question_name_hindi from question where round_number = ?", new String[]{String.valueOf(round_number)});
        if (cursor.moveToFirst()) {
            do {
                // getString on the integer question_id returns its text form, such as "1", so the
                // JSON carries ids as strings, not numbers.
                String question_id = cursor.getString(cursor.getColumnIndex("question_id"));
                String question_name_english = cursor.getString(cursor.getColumnIndex("question_name_english"));
                String question_name_hindi = cursor.getString(cursor.getColumnIndex("question_name_hindi"));
                JSONObject obj = new JSONObject();
                try {
                    obj.put("question_id", question_id);
                    obj.put("question_name_english", question_name_english);
                    obj.put("question_name_hindi", question_name_hindi);
                    jsonArray.put(obj);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        return jsonArray;
    }

    //insert community
    public boolean insertCommunityData(ContentValues values) {
        long msg;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        msg = db.insert(DAM_COMMUNITY, null, values);
        // Logs the full ContentValues at error level on every insert, including names, phone
        // numbers and location fields when those are present.
        Log.e("inserted Community---", String.valueOf(values));
        // The transaction is marked successful whatever insert returned. A failed insert has
        // already been rolled back inside insert, so this commits nothing for it.
        db.setTransactionSuccessful();
        db.endTransaction();
        // Closing here means the helper reopens the database on the next get*Database call.
        // Cursors that other methods handed out on the same connection should not be relied on
        // after this point.
        db.close();
        boolean sucess = true;
        if (msg == -1) {
            sucess = false;
        }
        return sucess;
    }

    //update community
    public boolean updatecommunitydata(SQLiteDatabase db, String community, ContentValues contentValues, String commuityID) {
        long msg;
        // update returns the number of rows changed. When no row has that id, the count is 0,
        // which still gives true below, so true does not prove that a row existed.
        msg = db.update(DAM_COMMUNITY, contentValues, DAM_COMMUNITY_ID + "=?", new String[]{String.valueOf(commuityID)});
        boolean sucess = true;
        if (msg == -1) {
            sucess = false;
        }
        return sucess;
    }


    //insert player
    public boolean insertPlayerData(ContentValues values) {
        long msg;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        msg = db.insert(DAM_PLAYER, null, values);
        Log.e("inserted Player---", String.valueOf(values));
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        boolean sucess = true;
        if (msg == -1) {
            sucess = false;
        }
        return sucess;
    }

    //insert group
    public boolean insertCommunitygroupData(ContentValues values) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        db.insert(DAM_COMMUNITY_GROUP, null, values);
        Log.e("community group", String.valueOf(values));
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return true;
    }

    //insert Group User
    public boolean insertgroupUserData(ContentValues values) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        db.insert(DAM_GROUP_USER, null, values);
        Log.e("Group User", String.valueOf(values));
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return true;
    }

    //insert Comment
    public boolean insertCommenttext(ContentValues values) {
        long msg;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        msg = db.insert(DAM_COMMENT, null, values);
        Log.e("Comment ---", String.valueOf(values));
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        boolean sucess = true;
        if (msg == -1) {
            sucess = false;
        }
        return sucess;
    }

    //insert Answer
    public boolean insertanswerdata(ContentValues values) {
        long msg;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        msg = db.insert(DAM_ANSWER, null, values);
        Log.e("Answer ---", String.valueOf(values));
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        boolean sucess = true;
        if (msg == -1) {
            sucess = false;
        }
        return sucess;
    }

    //insert Variation Type
    public Boolean insertVariationType(ContentValues values) {
        long msg;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        msg = db.insert(DAM_COMMUNITY_GAME_VARIATION, null, values);
        Log.e("Variation Typee ---", String.valueOf(values));
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        Boolean sucess = true;
        if (msg == -1) {
            sucess = false;
        }
        return sucess;
    }
    //insert Nrega data
    public boolean insertNregadata(ContentValues values) {
        long msg;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        msg = db.insert(DAM_PLAYER_INVESTMENT, null, values);
        Log.e("Player Investment ---", String.valueOf(values));
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        boolean sucess = true;
        if (msg == -1) {
            sucess = false;
        }
        return sucess;
    }

    //image data
    public Boolean insertImageData(ContentValues values){
        long msg;
        SQLiteDatabase database = this.getWritableDatabase();
        database.beginTransaction();
        msg = database.insert(DAM_IMAGE,null,values);
        Log.e("inserted data file",String.valueOf(values));
        database.setTransactionSuccessful();
        database.endTransaction();
        database.close();
        Boolean sucess = true;
        if(msg == -1){
            sucess = false;
        }
        return  sucess;
    }

       //Community data
    public Cursor getCommunityData() {
        Cursor cursor;
        SQLiteDatabase db2 = this.getReadableDatabase();
        cursor = db2.rawQuery("SELECT * FROM dam_community", null);
        return cursor;
    }

    //Player data
    public Cursor getAllPlayer() {
        Cursor cursor;
        SQLiteDatabase db2 = this.getReadableDatabase();
        // Returns all players of every community, unfiltered by status or permission.
        cursor = db2.rawQuery("SELECT * FROM dam_player", null);
        return cursor;
    }


    //player ids
    public Cursor getPlayerIds(String communityid) {
        Cursor cursor;
        SQLiteDatabase db2 = this.getReadableDatabase();
        cursor = db2.rawQuery("SELECT DISTINCT player_id FROM dam_player WHERE community_id = ? ORDER BY RANDOM() LIMIT 7 ", new String[]{String.valueOf(communityid)});
        return cursor;
    }

    //communitygroup group one
    public Cursor getCommunitygroupData() {
        Cursor cursor;
        SQLiteDatabase db2 = this.getReadableDatabase();
        // Only groups with group_type 1 are returned, across all communities.
        cursor = db2.rawQuery("SELECT * FROM dam_community_group WHERE group_type = 1", null);

        return cursor;
    }


    //group_user Info
    public Cursor getgroupUserInfo() {
        Cursor cursor;
        SQLiteDatabase db2 = this.getReadableDatabase();
        // Returns every group-user row without any community, group or status filter.
        cursor = db2.rawQuery("SELECT * FROM dam_group_user", null);
        return cursor;
    }

    //communitygroup trail
    public Cursor getCommunityTrailgroupData() {
        Cursor cursor;
        SQLiteDatabase db2 = this.getReadableDatabase();
        // The counterpart of getCommunitygroupData: only group_type 0 rows, across all
        // communities.
        cursor = db2.rawQuery("SELECT * FROM dam_community_group WHERE group_type = 0", null);
        return cursor;
    }

    //insert Amount
    public boolean insertAmountdata(ContentValues values) {
        long msg;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        msg = db.insert(DAM_PLAYER_AMOUNT, null, values);
        Log.e("Player Amount ---", String.valueOf(values));
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        boolean sucess = true;
        if (msg == -1) {
            sucess = false;
        }
        return sucess;
    }

    //insert Earnings
    public boolean insertEarningsdata(ContentValues values) {
        long msg;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        msg = db.insert(DAM_PLAYER_EARNINGS, null, values);
        Log.e("Player earnings ---", String.valueOf(values));
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        boolean sucess = true;
        if (msg == -1) {
            sucess = false;
        }
        return sucess;
    }
   //insert New Development data
    public boolean insertnewdevdata(ContentValues values) {
        long msg;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        msg = db.insert(DAM_NEW_DEVELOPMENT, null, values);
        Log.e("Developmenttt ---", String.valueOf(values));
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        boolean sucess = true;
        if (msg == -1) {
            sucess = false;
        }
        return sucess;
    }

    //insert Exclude data
    public Boolean insertExcludedata(ContentValues values){
        long msg;
        SQLiteDatabase database = this.getWritableDatabase();
        database.beginTransaction();
        msg = database.insert(DAM_PLAYER_EXCLUSION,null,values);
        Log.e("Exclusion data ---",String.valueOf(values));
        database.setTransactionSuccessful();
        database.endTransaction();
        database.close();
        Boolean sucess = true;
        if(msg == -1){
            sucess = false;
        }
        return  sucess;
    }

    //insert Revised View result data
    public Boolean insertRevisedExcludedata(ContentValues values){
        long msg;
        SQLiteDatabase database = this.getWritableDatabase();
        database.beginTransaction();
        msg = database.insert(DAM_EXCL_REVISED_VIEW_RESULT,null,values);
        Log.e("Exclusion data ---",String.valueOf(values));
        database.setTransactionSuccessful();
        database.endTransaction();
        database.close();
        Boolean sucess = true;
        if(msg == -1){
            sucess = false;
        }
        return  sucess;
    }


      // Get exclude choice of a player
    public String getExcludechoice(String player_id){
        String exclusionchoice = null;
        SQLiteDatabase db = this.getReadableDatabase();
        try{
            Cursor cursor = db.rawQuery("SELECT * FROM dam_player_exclusion WHERE player_id = ?", new String[]{String.valueOf(player_id)});
            if(cursor.moveToFirst()){
                do{
                    exclusionchoice = cursor.getString(cursor.getColumnIndex("exclusion_choice"));

                }while (cursor.moveToNext());
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return exclusionchoice;
    }

    //Excluded player ids

    public ArrayList<String> getExcludePlayerid(String community_group_id,int roundnumber){
        // Lists player ids with exclusion_choice = 1 for one group and round. A player with two
        // such rows appears twice. The raw ArrayList is returned as ArrayList<String>, and it is
        // empty on no match or on error.
        ArrayList arrayList = new ArrayList();
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            // roundnumber is an int, so concatenating it puts a plain number into the SQL. The
            // group id is bound as a parameter.
            Cursor cursor = db.rawQuery("SELECT * FROM dam_player_exclusion WHERE exclusion_choice = 1 and community_group_id = ? and roundnumber = "+roundnumber, new String[]{String.valueOf(community_group_id)});
            if (cursor.moveToFirst()) {
                do {
                    arrayList.add(cursor.getString(cursor.getColumnIndex("player_id")));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;

    }

    //group one display table(player name along with crop investment and earning
    public JSONArray getg1playercropdata(String community_group_id, String roundnumber) {
        JSONArray jsonArray = new JSONArray();
        Cursor cursor;
        SQLiteDatabase db2 = this.getReadableDatabase();
        cursor = db2.rawQuery("SELECT gu.player_id, p.first_name, p.last_name, amount.dam_player_amount, earning.player_earning" +
                " from dam_group_user as gu join dam_player AS p ON p.player_id = gu.player_id " +
                "join dam_player_amount AS amount ON amount.player_id = gu.player_id " +
                "join dam_player_earnings AS earning ON earning.player_id = gu.player_id " +
                "WHERE gu.communitygroup_id = ? and amount.roundnumber = ? " +
                "and earning.roundnumber = ? and amount.amount_status = 1 and earning.earning_status = 1 and amount.game_status = 1 and earning.game_status = 1 ORDER BY gu.player_position ",
                new String[]{String.valueOf(community_group_id), String.valueOf(roundnumber), String.valueOf(roundnumber)});
        if(cursor.moveToFirst()){
            do{
                String Player_id = cursor.getString(cursor.getColumnIndex("player_id"));
                String First_name = cursor.getString(cursor.getColumnIndex("first_name"));
                String Last_name = cursor.getString(cursor.getColumnIndex("last_name"));
                String player_amount = cursor.getString(cursor.getColumnIndex("dam_player_amount"));
                String player_earning = cursor.getString(cursor.getColumnIndex("player_earning"));



                JSONObject obj = new JSONObject();

                try {

                    // Keys in the output differ from the column names: dam_player_amount is
                    // exposed as player_amount. Readers of the JSON use these key names.
                    obj.put("player_id",Player_id);
                    obj.put("first_name",First_name);
                    obj.put("last_name",Last_name);
                    obj.put("player_amount",player_amount);
                    obj.put("player_earning",player_earning);

                    jsonArray.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }while (cursor.moveToNext());
        }
        return jsonArray;
    }
    //group trail data
    public Cursor getCommunitygrouptrailnameidData(String communty_id,String group_creator) {
        Cursor cursor;
        SQLiteDatabase db2 = this.getReadableDatabase();
        cursor = db2.rawQuery("SELECT  group_id, group_name  FROM dam_community_group WHERE group_type = 1 and community_id = ? and group_creator = ?",
                new String[]{String.valueOf(communty_id), String.valueOf(group_creator)});
        return cursor;
    }



     //group one free flow display table (total group amount)
    public Cursor getg1freetotalamount(String community_group_id, String roundNumber){

        Cursor cursor;
        SQLiteDatabase db2 = this.getReadableDatabase();
        cursor = db2.rawQuery("SELECT  SUM(dam_player_amount)  FROM dam_player_amount WHERE community_group_id = ? and roundnumber = ? " +
                "and amount_status = 1 and game_status = 0", new String[]{String.valueOf(community_group_id), String.valueOf(roundNumber)});
        return cursor;
    }



    //delete stored game data
    public void deleteTablesdata(){
        SQLiteDatabase db1 = this.getWritableDatabase();
        db1.execSQL("delete from " + DAM_COMMUNITY);
        db1.execSQL("delete from " + DAM_PLAYER);
        db1.execSQL("delete from " + DAM_COMMUNITY_GROUP);
        db1.execSQL("delete from " + DAM_GROUP_USER);
        db1.execSQL("delete from " + DAM_PLAYER_AMOUNT);
        db1.execSQL("delete from " + DAM_PLAYER_EARNINGS);
        db1.execSQL("delete from " + DAM_COMMENT);
        db1.execSQL("delete from " + DAM_ANSWER);
        db1.execSQL("delete from " + DAM_COMMUNITY_GAME_VARIATION);
        db1.execSQL("delete from " + DAM_PLAYER_INVESTMENT);
        db1.execSQL("delete from " + DAM_NEW_DEVELOPMENT);
        db1.execSQL("delete from " + DAM_PLAYER_EXCLUSION);
        db1.execSQL("delete from " + DAM_EXCL_REVISED_VIEW_RESULT);
        db1.execSQL("delete from " + DAM_IMAGE);
        Log.e("delete tables-->","tables deleted");

    }


     //group crop amounts (free flow)
    public JSONArray getg1totaldata(String community_group_id, String roundnumber) {
        JSONArray jsonArray = new JSONArray();
        Cursor cursor;
        SQLiteDatabase db2 = this.getReadableDatabase();
        cursor = db2.rawQuery("SELECT gu.player_id, p.first_name, p.last_name, amount.dam_player_amount from dam_group_user as gu join dam_player " +
                "AS p ON p.player_id = gu.player_id join dam_player_amount AS amount ON amount.player_id = gu.player_id WHERE gu.communitygroup_id = ? " +
                "and amount.roundnumber = ? and amount.game_status = 0  ORDER BY gu.player_position ",
                new String[]{String.valueOf(community_group_id), String.valueOf(roundnumber)});
        if(cursor.moveToFirst()){
            do{
                String Player_id = cursor.getString(cursor.getColumnIndex("player_id"));
                String First_name = cursor.getString(cursor.getColumnIndex("first_name"));
                String Last_name = cursor.getString(cursor.getColumnIndex("last_name"));
                String player_amount = cursor.getString(cursor.getColumnIndex("dam_player_amount"));
                JSONObject obj = new JSONObject();
                try {
                    obj.put("player_id",Player_id);
                    obj.put("first_name",First_name);
                    obj.put("last_name",Last_name);
                    obj.put("player_amount",player_amount);
                    jsonArray.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }while (cursor.moveToNext());
        }
        return jsonArray;
    }


     //group crop investment
    public JSONArray getrealg1totalamount(String community_group_id, String roundnumber) {
        JSONArray jsonArray = new JSONArray();
        Cursor cursor;
        SQLiteDatabase db2 = this.getReadableDatabase();
        cursor = db2.rawQuery("SELECT gu.player_id, p.first_name, p.last_name, amount.dam_player_amount from dam_group_user as gu join dam_player " +
                "AS p ON p.player_id = gu.player_id join dam_player_amount AS amount ON amount.player_id = gu.player_id  WHERE " +
                "gu.communitygroup_id = ? and amount.roundnumber = ? and amount.game_status = 1  ORDER BY gu.player_position ",
                new String[]{String.valueOf(community_group_id), String.valueOf(roundnumber)});
        if (cursor.moveToFirst()) {
            do {
                String Player_id = cursor.getString(cursor.getColumnIndex("player_id"));
                String First_name = cursor.getString(cursor.getColumnIndex("first_name"));
                String Last_name = cursor.getString(cursor.getColumnIndex("last_name"));
                String player_amount = cursor.getString(cursor.getColumnIndex("dam_player_amount"));

                JSONObject obj = new JSONObject();
                try {
                    obj.put("player_id",Player_id);
                    obj.put("first_name",First_name);
                    obj.put("last_name",Last_name);
                    obj.put("player_amount",player_amount);
                    jsonArray.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        return jsonArray;
    }


     //View Result crop investment and earning
    public JSONArray getviewresrealg1totalamount(String community_group_id, String roundnumber) {
        JSONArray jsonArray = new JSONArray();
        Cursor cursor;
        SQLiteDatabase db2 = this.getReadableDatabase();
        cursor = db2.rawQuery("SELECT gu.player_id, p.first_name, p.last_name, amount.dam_player_amount, earning.player_earning" +
                " from dam_group_user as gu join dam_player AS p ON p.player_id = gu.player_id " +
                "join dam_player_amount AS amount ON amount.player_id = gu.player_id " +
                "join dam_player_earnings AS earning ON earning.player_id = gu.player_id " +
                "WHERE gu.communitygroup_id = ? and amount.roundnumber = ? and earning.roundnumber = ? " +
                "and amount.game_status = 1 and earning.game_status = 1 ORDER BY gu.player_position ",
                new String[]{String.valueOf(community_group_id), String.valueOf(roundnumber), String.valueOf(roundnumber)});
        if (cursor.moveToFirst()) {
            do {
                String Player_id = cursor.getString(cursor.getColumnIndex("player_id"));
                String First_name = cursor.getString(cursor.getColumnIndex("first_name"));
                String Last_name = cursor.getString(cursor.getColumnIndex("last_name"));
                String player_amount = cursor.getString(cursor.getColumnIndex("dam_player_amount"));
                String player_earning = cursor.getString(cursor.getColumnIndex("player_earning"));

                JSONObject obj = new JSONObject();
                try {
                    obj.put("player_id",Player_id);
                    obj.put("first_name",First_name);
                    obj.put("last_name",Last_name);
                    obj.put("player_amount",player_amount);
                    obj.put("player_earning",player_earning);
                    jsonArray.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        return jsonArray;
    }


     //Aggregate Result for group all player investmentand earning.

    public JSONArray getAggregatePlayersResult(String Communitygroupid){

        JSONArray jsonArray = new JSONArray();
        SQLiteDatabase db2 = this.getWritableDatabase();
        String groupId = String.valueOf(Communitygroupid);
        // Each subquery filters on community_group_id in its own table and on p.player_id. A
        // player's rows from another group are not counted even if the same player sits in this
        // group. The group id is bound four times, once per placeholder, in SELECT order.
        Cursor cursor = db2.rawQuery( " SELECT gu.player_id, p.first_name, p.last_name, (SELECT SUM(dam_player_amount) from dam_player_amount where game_status = 1 and community_group_id = ?" +
                " AND player_id = p.player_id) AS investment," +
                "(SELECT SUM(player_earning) from dam_player_earnings where game_status = 1 and community_group_id = ?" +
                " AND player_id = p.player_id) AS earning, " +
                "(SELECT SUM(investment_amount) from dam_player_investment where investment_status = 1 and community_group_id = ?" +
                " AND player_id = p.player_id) AS nrega_investment "+
                "from dam_group_user as gu join dam_player AS p on p.player_id = gu.player_id where gu.communitygroup_id =  ? ORDER BY gu.player_position ",
                new String[]{groupId, groupId, groupId, groupId});
        if(cursor.moveToFirst()){
            do {
                String playerid = cursor.getString(cursor.getColumnIndex("player_id"));
                String firstname = cursor.getString(cursor.getColumnIndex("first_name"));
                String lastname = cursor.getString(cursor.getColumnIndex("last_name"));
                // The three sums are read by position (3, 4, 5), so reordering the SELECT list
                // changes which value lands in which key.
                String investment = cursor.getString(3);
                String earning = cursor.getString(4);
                String nregainvestment = cursor.getString(5);

                JSONObject obj = new JSONObject();
                try {
                    obj.put("player_id",playerid);
                    obj.put("first_name",firstname);
                    obj.put("last_name",lastname);
                    // In org.json, putting a null value removes the key. A player with no
                    // game_status 1 amount rows therefore has no investment key at all, instead of
                    // a null or 0. For amounts of 10 and 20 in two rounds, investment is the
                    // string "30".
                    obj.put("investment",investment);
                    obj.put("earning",earning);
                    obj.put("nrega_investment",nregainvestment);

                    jsonArray.put(obj);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }while (cursor.moveToNext());
        }
        return jsonArray;
    }


     //Community group count
    public String getGroupCountfromCommunity(String community_id){
        String groupcount="0";
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            Cursor cursor = db.rawQuery("SELECT * FROM dam_community WHERE community_id = ?"+" and status = 1", new String[]{String.valueOf(community_id)});
            if (cursor.moveToFirst()) {
                do {
                    // getString overwrites the "0" default, so a matching row whose group_count is
                    // NULL makes the method return null, not "0".
                    groupcount = cursor.getString(cursor.getColumnIndex("group_count"));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groupcount;
    }


    //Get Community Group id  with Community Id
    public JSONArray getCommunitygroupIdData(String communityId){
        JSONArray jsonArray = new JSONArray();
        SQLiteDatabase db1 = this.getWritableDatabase();
        Cursor cursor;
        // group_name is TEXT, so the sort is by characters: "Group 10" comes before "Group 2".
        cursor = db1.rawQuery("SELECT * FROM dam_community_group WHERE community_id = ? "+"and group_status = 1" +" ORDER BY group_name ", new String[]{String.valueOf(communityId)});

        if(cursor.moveToFirst()){
            do{
                String CommunitygroupId = cursor.getString(cursor.getColumnIndex("group_id"));
                String CommunityGroupName = cursor.getString(cursor.getColumnIndex("group_name"));
                JSONObject obj = new JSONObject();

                try {
                    obj.put("group_id", CommunitygroupId);
                    obj.put("group_name", CommunityGroupName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The put into the array sits outside the try. An object whose fields failed to
                // set is still added, possibly empty.
                jsonArray.put(obj);
            }while (cursor.moveToNext());
        }
        return jsonArray;
    }


     //get count in group user table
    public String getGroupUserCount(String community_id, String community_group_id){
        String groupusercount = "0";
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            // COUNT(*) always returns exactly one row, even when it is zero. The "0" default
            // survives only if the query throws.
            Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM dam_group_user WHERE community_id = ?"
                    +" and  communitygroup_id = ?", new String[]{String.valueOf(community_id), String.valueOf(community_group_id)});
            if (cursor.moveToFirst()) {
                do {
                    groupusercount = cursor.getString(0);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groupusercount;
    }


    //Group Player ids
    public Cursor getShufflePlayerIds(String community_group_id) {
        Cursor cursor;
        SQLiteDatabase db2 = this.getReadableDatabase();
        cursor = db2.rawQuery("SELECT DISTINCT groupuser_id FROM dam_group_user WHERE communitygroup_id = ? AND groupuser_status = 1 ORDER BY RANDOM() LIMIT 7 ", new String[]{String.valueOf(community_group_id)});
        return cursor;
    }


    //update community group user table
    public boolean updategroupUserData(ContentValues values, String groupUserId) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        long msg = db.update(DAM_GROUP_USER, values, DAM_GROUPUSER_ID + "=?", new String[]{String.valueOf(groupUserId)});
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return msg != -1;
    }


    //get groupone player's name and id
    public JSONArray getGroup1PlayerData(String communityGroupId){

        SQLiteDatabase db = this.getReadableDatabase();
        JSONArray jsonArray = new JSONArray();

        try {
            // communitygroup_id and player_position are unqualified, but only dam_group_user has
            // those columns, so they resolve to gu.
            Cursor cursor = db.rawQuery("SELECT gu.player_id, p.first_name, p.last_name from dam_group_user as gu join dam_player AS p ON p.player_id = gu.player_id WHERE communitygroup_id = ? ORDER BY player_position", new String[]{String.valueOf(communityGroupId)});
            if (cursor.moveToFirst()) {
                do {
                    String player_id = cursor.getString(cursor.getColumnIndex("player_id"));
                    String first_name = cursor.getString(cursor.getColumnIndex("first_name"));
                    String last_name = cursor.getString(cursor.getColumnIndex("last_name"));
                    JSONObject obj = new JSONObject();
                    obj.put("player_id", player_id);
                    obj.put("first_name", first_name);
                    obj.put("last_name", last_name);
                    jsonArray.put(obj);
                } while (cursor.moveToNext());
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return jsonArray;
    }



    //get exchange rate
    public Cursor getexchangeRate(String communityId){
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor;
        cursor = database.rawQuery("SELECT * FROM dam_community WHERE community_id = ?", new String[]{String.valueOf(communityId)});
        return cursor;
    }

    //group
    public Cursor getCommunitygroupnameidData(String communty_id,String group_creator) {
        Cursor cursor;
        SQLiteDatabase db2 = this.getReadableDatabase();
        cursor = db2.rawQuery("SELECT  group_id, group_name  FROM dam_community_group WHERE group_type = 1 and community_id = ? and group_creator = ?",
                new String[]{String.valueOf(communty_id), String.valueOf(group_creator)});
        return cursor;
    }

    //group crop investment display table( Total group amount crop)
    public Cursor getg1totalamount(String community_group_id, String roundNumber){

        Cursor cursor;
        SQLiteDatabase db2 = this.getReadableDatabase();
        cursor = db2.rawQuery("SELECT  SUM(dam_player_amount)  FROM dam_player_amount WHERE community_group_id = ? and roundnumber = ?" +
                " and amount_status = 1 and game_status = 1", new String[]{String.valueOf(community_group_id), String.valueOf(roundNumber)});
        return cursor;
    }

    //Nrega choice data
    public Cursor getg1nregacount(String community_group_id, String roundNumber){

        Cursor cursor;
        SQLiteDatabase db2 = this.getReadableDatabase();
        cursor = db2.rawQuery("SELECT  COUNT(*)  FROM  dam_player_investment WHERE community_group_id = ? and roundnumber = ?" +
                " and player_choice = 1 and investment_status = 1 ", new String[]{String.valueOf(community_group_id), String.valueOf(roundNumber)});
        return cursor;
    }


    //get all data
    public Cursor getAllData(String table_name) {
        SQLiteDatabase database1 = this.getReadableDatabase();
        Cursor cursor;
        String select_query = "Select * from "+table_name;
        cursor = database1.rawQuery(select_query,null);

        return cursor;
    }

    //get all player role from playe table if agree
    public Cursor getAllPlayerAgreeData(String table_name) {
        SQLiteDatabase database1 = this.getReadableDatabase();
        Cursor cursor;
        String select_query = "Select * from "+table_name+ " WHERE data_permission = 1";
        cursor = database1.rawQuery(select_query,null);
        return cursor;
    }

    //get all data from player amount table
    public Cursor getAllAgreeAmountData(String table_name) {
        SQLiteDatabase database1 = this.getReadableDatabase();
        Cursor cursor;
        String select_query = " SELECT pm.* FROM "+table_name+ " as pm JOIN dam_player as p on p.player_id = pm.player_id WHERE pm.amount_status = 1 and p.player_status = 1 and p.data_permission = 1 ";
        cursor = database1.rawQuery(select_query,null);
        return cursor;
    }

    //get all data from dgoup user table
    public Cursor getAllAgreeGrUserData(String table_name) {
        SQLiteDatabase database1 = this.getReadableDatabase();
        Cursor cursor;
        String select_query = " SELECT pm.* FROM "+table_name+ " as pm JOIN dam_player as p on p.player_id = pm.player_id WHERE pm.groupuser_status = 1 and p.player_status = 1 and p.data_permission = 1 ";
        cursor = database1.rawQuery(select_query,null);
        return cursor;
    }

    //get all data from nrega table
    public Cursor getAllAgreePlayerInvstData(String table_name) {
        SQLiteDatabase database1 = this.getReadableDatabase();
        Cursor cursor;
        String select_query = " SELECT pm.* FROM "+table_name+ " as pm JOIN dam_player as p on p.player_id = pm.player_id WHERE pm.investment_status = 1 and p.player_status = 1 and p.data_permission = 1 ";
        cursor = database1.rawQuery(select_query,null);
        return cursor;
    }

    //get all data from exclude table
    public Cursor getAllAgreePlayerexcData(String table_name) {
        SQLiteDatabase database1 = this.getReadableDatabase();
        Cursor cursor;
        String select_query = " SELECT pm.* FROM "+table_name+ " as pm JOIN dam_player as p on p.player_id = pm.player_id WHERE pm.exclusion_status = 1 and p.player_status = 1 and p.data_permission = 1 ";
        cursor = database1.rawQuery(select_query,null);
        return cursor;
    }

    //get all data form revised exclude table
    public Cursor getAllAgreerevexclData(String table_name) {
        SQLiteDatabase database1 = this.getReadableDatabase();
        Cursor cursor;
        String select_query = " SELECT pm.* FROM "+table_name+ " as pm JOIN dam_player as p on p.player_id = pm.player_id WHERE pm.excl_rev_status = 1 and p.player_status = 1 and p.data_permission = 1 ";
        cursor = database1.rawQuery(select_query,null);
        return cursor;
    }


    //group2 Player ids (Exclude Id's )
    public Cursor getgroup2PlayerIds(String communityId, JSONArray array) {
        SQLiteDatabase db2 = this.getReadableDatabase();
        Cursor cursor;
        StringBuilder sb = new StringBuilder();
        ArrayList<String> args = new ArrayList<>();
        args.add(String.valueOf(communityId));

        // For ids ["a","b"], sb becomes "?,?," and args becomes [communityId, "a", "b"]. An entry
        // that throws in getString adds neither a placeholder nor an argument, so the two stay
        // matched.
        for (int i = 0; i < array.length(); i++) {
            try {
                String playerId = array.getString(i);
                sb.append("?");
                sb.append(",");
                args.add(playerId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Removes the trailing comma. This needs at least one placeholder: with an empty array, sb
        // is empty and deleteCharAt(-1) throws StringIndexOutOfBoundsException.
        sb.deleteCharAt(sb.length() - 1);
        cursor = db2.rawQuery("SELECT DISTINCT player_id FROM dam_player WHERE community_id = ? and player_id NOT IN ("+sb+") ORDER BY RANDOM() LIMIT 7 ", args.toArray(new String[0]));
        return cursor;
    }

    //player name for group-2
    public JSONArray getPlayerName(JSONArray jsonArray){

        SQLiteDatabase db = this.getReadableDatabase();
        JSONArray result = new JSONArray();

        for(int i = 0; i<jsonArray.length();i++) {
            try {
                Cursor cursor = db.rawQuery("SELECT * FROM dam_player WHERE player_id = ?", new String[]{jsonArray.getString(i)});
                if (cursor.moveToFirst()) {
                    do {
                        String player_id = cursor.getString(cursor.getColumnIndex("player_id"));
                        String first_name = cursor.getString(cursor.getColumnIndex("first_name"));
                        String last_name = cursor.getString(cursor.getColumnIndex("last_name"));
                        JSONObject obj = new JSONObject();
                        obj.put("player_id", player_id);
                        obj.put("first_name", first_name);
                        obj.put("last_name", last_name);
                        result.put(obj);
                    } while (cursor.moveToNext());
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        return result;
    }

    //get player name and id for edit
    public JSONArray getEditPlayerName(String player_id){

        SQLiteDatabase db = this.getReadableDatabase();
        JSONArray jsonArray = new JSONArray();

        try {
            Cursor cursor = db.rawQuery("SELECT * FROM dam_player WHERE player_id = ?", new String[]{String.valueOf(player_id)});
            if (cursor.moveToFirst()) {
                do {
                    String player_id_edit = cursor.getString(cursor.getColumnIndex("player_id"));
                    String first_name = cursor.getString(cursor.getColumnIndex("first_name"));
                    String last_name = cursor.getString(cursor.getColumnIndex("last_name"));
                    String age = cursor.getString(cursor.getColumnIndex("age"));
                    String sex =cursor.getString(cursor.getColumnIndex("sex"));
                    String highest_education =cursor.getString(cursor.getColumnIndex("highest_education"));
                    JSONObject obj = new JSONObject();
                    obj.put("player_id", player_id_edit);
                    obj.put("first_name", first_name);
                    obj.put("last_name", last_name);
                    obj.put("age", age);
                    obj.put("sex", sex);
                    obj.put("highest_education", highest_education);
                    jsonArray.put(obj);
                } while (cursor.moveToNext());
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return jsonArray;
    }

    //update player table
    public boolean updateplayerdata(SQLiteDatabase db, String player, ContentValues contentValues, String playerId) {
        long msg;
        msg = db.update(player, contentValues, DAM_PLAYER_ID + "=?", new String[]{String.valueOf(playerId)});
        boolean sucess = true;
        if (msg == -1) {
            sucess = false;
        }
        return sucess;
    }



    //group one display table(player name along with investment choice)
    public JSONArray getg1datawithnrega(String community_group_id, String roundnumber) {
        JSONArray jsonArray = new JSONArray();
        Cursor cursor;
        SQLiteDatabase db2 = this.getReadableDatabase();
        cursor = db2.rawQuery("SELECT gu.player_id, p.first_name, p.last_name, pi.player_choice from dam_group_user as gu join dam_player AS p ON p.player_id = gu.player_id " +
                " join dam_player_investment as pi on pi.player_id = gu.player_id" +
                " WHERE communitygroup_id = ? and pi.roundnumber = ? ORDER BY gu.player_position ",
                new String[]{String.valueOf(community_group_id), String.valueOf(roundnumber)});
        if(cursor.moveToFirst()){
            do{
                String Player_id = cursor.getString(cursor.getColumnIndex("player_id"));
                String First_name = cursor.getString(cursor.getColumnIndex("first_name"));
                String Last_name = cursor.getString(cursor.getColumnIndex("last_name"));
                String investment_choice = cursor.getString(cursor.getColumnIndex("player_choice"));

                JSONObject obj = new JSONObject();

                try {
                    obj.put("player_id",Player_id);
                    obj.put("first_name",First_name);
                    obj.put("last_name",Last_name);
                    obj.put("player_choice",investment_choice);

                    jsonArray.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }while (cursor.moveToNext());
        }
        return jsonArray;
    }

    //view result group one display table If the player choose NR investment(player name along with investment and earning)
    public JSONArray getg1nregaplayercropdata(String community_group_id, String roundnumber) {
        JSONArray jsonArray = new JSONArray();
        Cursor cursor;
        SQLiteDatabase db2 = this.getReadableDatabase();
        cursor = db2.rawQuery("SELECT gu.player_id, p.first_name, p.last_name, amount.dam_player_amount, earning.player_earning, pi.investment_amount" +
                " from dam_group_user as gu join dam_player AS p ON p.player_id = gu.player_id " +
                "join dam_player_amount AS amount ON amount.player_id = gu.player_id " +
                "join dam_player_earnings AS earning ON earning.player_id = gu.player_id " +
                "join dam_player_investment as pi on pi.player_id = gu.player_id " +
                "WHERE gu.communitygroup_id = ? and amount.roundnumber = ? and earning.roundnumber = ? " +
                "and pi.roundnumber = ? and  amount.amount_status = 1 and earning.earning_status = 1 " +
                "and amount.game_status = 1 and earning.game_status = 1 and pi.investment_status = 1 ORDER BY gu.player_position ",
                new String[]{String.valueOf(community_group_id), String.valueOf(roundnumber), String.valueOf(roundnumber), String.valueOf(roundnumber)});
        if(cursor.moveToFirst()){
            do{
                String Player_id = cursor.getString(cursor.getColumnIndex("player_id"));
                String First_name = cursor.getString(cursor.getColumnIndex("first_name"));
                String Last_name = cursor.getString(cursor.getColumnIndex("last_name"));
                String player_amount = cursor.getString(cursor.getColumnIndex("dam_player_amount"));
                String player_earning = cursor.getString(cursor.getColumnIndex("player_earning"));
                String investment_amount = cursor.getString(cursor.getColumnIndex("investment_amount"));

                JSONObject obj = new JSONObject();

                try {
                    obj.put("player_id",Player_id);
                    obj.put("first_name",First_name);
                    obj.put("last_name",Last_name);
                    obj.put("player_amount",player_amount);
                    obj.put("player_earning",player_earning);
                    obj.put("investment_amount",investment_amount);


                    jsonArray.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }while (cursor.moveToNext());
        }
        return jsonArray;
    }


    //Aggregate Result for group all player investmentand earning for first six rounds.

    public JSONArray getfirstsixroundsAggregateResult(String Communitygroupid){

        JSONArray jsonArray = new JSONArray();
        SQLiteDatabase db2 = this.getWritableDatabase();
        String groupId = String.valueOf(Communitygroupid);
        Cursor cursor = db2.rawQuery( " SELECT gu.player_id, p.first_name, p.last_name, (SELECT SUM(dam_player_amount) from dam_player_amount where game_status = 1 " +
                "and community_group_id = ? AND player_id = p.player_id AND roundnumber in (1,2,3,4,5,6)) AS investment," +
                "(SELECT SUM(player_earning) from dam_player_earnings where game_status = 1 and community_group_id = ?" +
                " AND player_id = p.player_id AND roundnumber in (1,2,3,4,5,6)) AS earning "+
                "from dam_group_user as gu join dam_player AS p on p.player_id = gu.player_id where gu.communitygroup_id =  ? ORDER BY gu.player_position ",
                new String[]{groupId, groupId, groupId});
        if(cursor.moveToFirst()){
            do {
                String playerid = cursor.getString(cursor.getColumnIndex("player_id"));
                String firstname = cursor.getString(cursor.getColumnIndex("first_name"));
                String lastname = cursor.getString(cursor.getColumnIndex("last_name"));
                String investment = cursor.getString(3);
                String earning = cursor.getString(4);

                JSONObject obj = new JSONObject();
                try {
                    obj.put("player_id",playerid);
                    obj.put("first_name",firstname);
                    obj.put("last_name",lastname);
                    obj.put("investment",investment);
                    obj.put("earning",earning);


                    jsonArray.put(obj);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }while (cursor.moveToNext());
        }
        return jsonArray;
    }


    //Aggregate Result for group all player investmentand earning for next five rounds.

    public JSONArray getexcludeAggregateResult(String Communitygroupid){

        JSONArray jsonArray = new JSONArray();
        SQLiteDatabase db2 = this.getWritableDatabase();
        String groupId = String.valueOf(Communitygroupid);
        Cursor cursor = db2.rawQuery( " SELECT gu.player_id, p.first_name, p.last_name, (SELECT SUM(excl_rev_amt) from dam_excl_revised_view_result where excl_rev_status = 1 " +
                "and community_group_id = ? AND player_id = p.player_id AND roundnumber in (7,8,9,10,11)) AS investment" +
                " from dam_group_user as gu join dam_player AS p on p.player_id = gu.player_id where gu.communitygroup_id =  ? ORDER BY gu.player_position ",
                new String[]{groupId, groupId});
        if(cursor.moveToFirst()){
            do {
                String playerid = cursor.getString(cursor.getColumnIndex("player_id"));
                String firstname = cursor.getString(cursor.getColumnIndex("first_name"));
                String lastname = cursor.getString(cursor.getColumnIndex("last_name"));
                String investment = cursor.getString(3);


                JSONObject obj = new JSONObject();
                try {
                    obj.put("player_id",playerid);
                    obj.put("first_name",firstname);
                    obj.put("last_name",lastname);
                    obj.put("investment",investment);



                    jsonArray.put(obj);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }while (cursor.moveToNext());
        }
        return jsonArray;
    }

    /**
     * Empty, so raising DAM_DATABASE_VERSION would leave existing databases with their current
     * tables. No columns would be added and no questions re-seeded.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }

}
