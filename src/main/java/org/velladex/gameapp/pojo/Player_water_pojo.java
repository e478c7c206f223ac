/*
 * Records the shared water state of a community group for a round as plain mutable strings, with
 * no player field. It pairs the amounts left and added with status, date and address details.
 * Setters store values unchanged and getters return them, so nothing checks that the amounts are
 * numeric.
 */
package org.velladex.gameapp.pojo;

public class Player_water_pojo {
	/**
	 * Package-private fields; water_left and water_added are text, so any arithmetic on them needs
	 * parsing by the caller.
	 */
	String water_id,community_id,facilitator_id,community_group_id,roundnumber,water_left,water_added,water_status;
	/**
	 * game_status sits beside water_status, and this class sets no relation between the two.
	 */
	String reg_date,ip_address,game_status;
	public String getWater_id() {
		return water_id;
	}
	public void setWater_id(String water_id) {
		this.water_id = water_id;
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
	public String getWater_left() {
		return water_left;
	}
	public void setWater_left(String water_left) {
		this.water_left = water_left;
	}
	public String getWater_added() {
		return water_added;
	}
	public void setWater_added(String water_added) {
		this.water_added = water_added;
	}
	public String getRoundnumber() {
		return roundnumber;
	}
	public void setRoundnumber(String roundnumber) {
		this.roundnumber = roundnumber;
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
	public String getWater_status() {
		return water_status;
	}
	public void setWater_status(String water_status) {
		this.water_status = water_status;
	}
	
	
}
