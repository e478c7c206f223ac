/*
 * Holds a player's amount for one round in a community group, along with a game status and an
 * amount status, as plain strings with a getter and setter each and no logic.
 */
package org.velladex.gameapp.pojo;

public class Player_amount_pojo
{
    /**
     * All fields are package-private Strings, null until set. Ids, position and round are text and
     * need parsing for numeric comparison.
     */
    String amount_id,player_id,player_position,community_id,facilitator_id,community_group_id,roundnumber,player_amount,
            reg_date,ip_address,game_status,amount_status;

    public String getAmount_id() {
        return amount_id;
    }

    public void setAmount_id(String amount_id) {
        this.amount_id = amount_id;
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

    /**
     * The amount is returned as stored text; parse it before any arithmetic.
     */
    public String getPlayer_amount() {
        return player_amount;
    }

    public void setPlayer_amount(String player_amount) {
        this.player_amount = player_amount;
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

    /**
     * game_status and amount_status are separate fields, and nothing here ties one to the other,
     * so setting one leaves the other unchanged.
     */
    public String getGame_status() {
        return game_status;
    }

    public void setGame_status(String game_status) {
        this.game_status = game_status;
    }

    public String getAmount_status() {
        return amount_status;
    }

    public void setAmount_status(String amount_status) {
        this.amount_status = amount_status;
    }
}
