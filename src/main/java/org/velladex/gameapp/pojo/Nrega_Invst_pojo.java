/*
 * Holds one investment record for a player in a community group and round, pairing the player's
 * choice with an amount, as plain strings with a getter and setter for each and no logic or
 * validation.
 */
package org.velladex.gameapp.pojo;

public class Nrega_Invst_pojo
{
    /**
     * Every field is a package-private String, null until set. Ids, position, round and amount are
     * text, so callers parse them before arithmetic or ordering.
     */
    String investment_id,variation_id,player_id,player_position,community_id,facilitator_id,community_group_id,roundnumber,player_choice,
            investment_amount,investment_date,ip_address,investment_status;

    public String getInvestment_id() {
        return investment_id;
    }

    public void setInvestment_id(String investment_id) {
        this.investment_id = investment_id;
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

    /**
     * player_choice and investment_amount are set separately, and nothing here keeps the amount
     * consistent with the choice.
     */
    public String getPlayer_choice() {
        return player_choice;
    }

    public void setPlayer_choice(String player_choice) {
        this.player_choice = player_choice;
    }

    public String getInvestment_amount() {
        return investment_amount;
    }

    public void setInvestment_amount(String investment_amount) {
        this.investment_amount = investment_amount;
    }

    /**
     * The investment date is kept as an unparsed string.
     */
    public String getInvestment_date() {
        return investment_date;
    }

    public void setInvestment_date(String investment_date) {
        this.investment_date = investment_date;
    }

    public String getIp_address() {
        return ip_address;
    }

    public void setIp_address(String ip_address) {
        this.ip_address = ip_address;
    }

    /**
     * The status is free text; which values count as valid is left to the callers.
     */
    public String getInvestment_status() {
        return investment_status;
    }

    public void setInvestment_status(String investment_status) {
        this.investment_status = investment_status;
    }
}
