/*
 * Carries one player's exclusion choice for a round as plain mutable strings. It is keyed by
 * community, facilitator, group, round, player and a variation id, and also holds date, address
 * and status details. The accessors only store and return values as given, so unset fields read as
 * null and no format is enforced.
 */
package org.velladex.gameapp.pojo;

public class Player_exclusion_pojo {
	/**
	 * Package-private, so code in the same package can bypass the accessors. roundnumber and
	 * exclusion_choice are kept as text, and callers must convert them.
	 */
	String exclusion_id,variation_id,community_id,facilitator_id,community_group_id,roundnumber,player_id,player_position,exclusion_choice;
	/**
	 * Date and status stay raw strings; no parsing or allowed-value check happens here.
	 */
	String exclusion_date,ip_address,exclusion_status;
	public String getExclusion_id() {
		return exclusion_id;
	}
	public void setExclusion_id(String exclusion_id) {
		this.exclusion_id = exclusion_id;
	}
	public String getVariation_id() {
		return variation_id;
	}
	public void setVariation_id(String variation_id) {
		this.variation_id = variation_id;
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
	public String getExclusion_choice() {
		return exclusion_choice;
	}
	/**
	 * Accepts any string, including null or empty.
	 */
	public void setExclusion_choice(String exclusion_choice) {
		this.exclusion_choice = exclusion_choice;
	}
	public String getExclusion_date() {
		return exclusion_date;
	}
	public void setExclusion_date(String exclusion_date) {
		this.exclusion_date = exclusion_date;
	}
	public String getIp_address() {
		return ip_address;
	}
	public void setIp_address(String ip_address) {
		this.ip_address = ip_address;
	}
	public String getExclusion_status() {
		return exclusion_status;
	}
	public void setExclusion_status(String exclusion_status) {
		this.exclusion_status = exclusion_status;
	}
	
	
}
