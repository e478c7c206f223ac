/*
 * Holds the server endpoints as public static strings: two base addresses, one host, and relative
 * API paths that are joined onto a base address. None of the fields is final, so any code can
 * reassign them at runtime, and every later reader sees the new value.
 */
package org.velladex.gameapp;

public class ServiceUrls {

    //[ Jalsutra server details
   public static String Baseurl = "http://game-server.example/jalsutra";


    //Auth Service URL's
    public static String RegisterUrl = "/api/auth/signup";
    /**
     * Each path starts with a slash, so it is appended to a base written with no trailing slash,
     * as Baseurl is.
     */
    public static String LoginUrl = "/api/auth/login";
    public static String CommunityUrl = "/api/auth/community";
    public static String ForgotUrl = "/api/auth/forgotpass";
    public static String ResetPassUrl = "/api/auth/resetpass";
    public static String RandomGroupUrl = "/api/auth/groupmember";//Groups Urls

    //Sync Service URL's
    public static String SyncUrl = "/api/auth/sync";

    //Suitability Service URL's
    public static String PlayerAmountUrl = "/api/auth/playeramount";
    public static String AddPlayerUrl = "/api/auth/addplayer";
    public static String PlayerCropUrl = "/api/auth/playercrop";//Suitability URL’s


    // Groundwater Baseurl

    public static String GrBaseurl = "http://203.0.113.10/groundwater";

    // Host of the calls whose paths the screens write out (comment)
    public static String GameHost = "http://203.0.113.10";

    // Groundwater Urls
    public static String grwaterSyncUrl = "/api/auth/groundwatersync";

    //Dam Urls
    public static String damSyncUrl = "/api/auth/damsync";

    //Channel Irrigation
    public static String channelSyncUrl = "/api/auth/channelirrigationsync";

}
