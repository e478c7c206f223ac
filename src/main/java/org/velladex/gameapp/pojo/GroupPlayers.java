/*
 * Holds one player's id and names, set through setters after the empty constructor; with no
 * getters, the package-private fields are read directly.
 */
package org.velladex.gameapp.pojo;

/**
 * One player of a group as the server lists it: id, first and last name.
 */
public class GroupPlayers {
	String player_id,first_name,last_name;

	public GroupPlayers(){

	}
	public void setPlayer_id(String player_id) {
		this.player_id = player_id;
	}
	public void setFirst_name(String first_name) {
		this.first_name = first_name;
	}
	public void setLast_name(String last_name) {
		this.last_name = last_name;
	}
}
