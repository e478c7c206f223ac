/*
 * Holds one player's crop record for a round as plain mutable strings. It keeps the identifiers
 * that tie the record to a community, facilitator, group, round and player, plus the crop choice,
 * irrigation amounts, an earning value, and status and registration details. Each field has a
 * matching getter and setter that store and return the value unchanged, with no parsing, checks or
 * defaults, so a field that was never set reads as null.
 */
package org.velladex.gameapp.pojo;

public class Player_crop_pojo {
	/**
	 * Package-private fields, so other classes in this package can read or write them directly
	 * without the accessors. Numeric-looking values such as roundnumber and the irrigation amounts
	 * stay strings, and callers must parse them.
	 */
	String crop_id,community_id,facilitator_id,community_group_id,roundnumber,player_id,player_position,player_crop,req_irrigation,giv_irrigation,dam_earning;
	/**
	 * Registration and status fields; nothing here limits their format or allowed values.
	 */
	String reg_date,ip_address,game_status,crop_status;
	public String getCrop_id() {
		return crop_id;
	}
	public void setCrop_id(String crop_id) {
		this.crop_id = crop_id;
	}
	public String getCommunity_id() {
		return community_id;
	}
	public void setCommunity_id(String community_id) {
		this.community_id = community_id;
	}
	public String getFacilitator_id() {
		return facilitator_id;
	}
	public void setFacilitator_id(String facilitator_id) {
		this.facilitator_id = facilitator_id;
	}
	public String getCommunity_group_id() {
		return community_group_id;
	}
	public void setCommunity_group_id(String community_group_id) {
		this.community_group_id = community_group_id;
	}
	public String getRoundnumber() {
		return roundnumber;
	}
	public void setRoundnumber(String roundnumber) {
		this.roundnumber = roundnumber;
	}
	public String getPlayer_id() {
		return player_id;
	}
	public void setPlayer_id(String player_id) {
		this.player_id = player_id;
	}
	public String getPlayer_position() {
		return player_position;
	}
	public void setPlayer_position(String player_position) {
		this.player_position = player_position;
	}
	public String getPlayer_crop() {
		return player_crop;
	}
	public void setPlayer_crop(String player_crop) {
		this.player_crop = player_crop;
	}
	public String getReq_irrigation() {
		return req_irrigation;
	}
	/**
	 * Stores the reference as given, with no trimming or conversion.
	 */
	public void setReq_irrigation(String req_irrigation) {
		this.req_irrigation = req_irrigation;
	}
	public String getGiv_irrigation() {
		return giv_irrigation;
	}
	public void setGiv_irrigation(String giv_irrigation) {
		this.giv_irrigation = giv_irrigation;
	}
	public String getDam_earning() {
		return dam_earning;
	}
	public void setDam_earning(String dam_earning) {
		this.dam_earning = dam_earning;
	}
	public String getReg_date() {
		return reg_date;
	}
	public void setReg_date(String reg_date) {
		this.reg_date = reg_date;
	}
	public String getIp_address() {
		return ip_address;
	}
	public void setIp_address(String ip_address) {
		this.ip_address = ip_address;
	}
	public String getGame_status() {
		return game_status;
	}
	public void setGame_status(String game_status) {
		this.game_status = game_status;
	}
	public String getCrop_status() {
		return crop_status;
	}
	public void setCrop_status(String crop_status) {
		this.crop_status = crop_status;
	}
	
	
}
