/*
 * Carries one excl_rev_amt record for a player in a given community, group and round, as plain
 * strings with a getter and setter per field and no logic.
 */
package org.velladex.gameapp.pojo;

public class Excl_rev_amt_pojo
{
    /**
     * All fields are package-private Strings, null until set. Ids, round number and amount are all
     * text, so callers parse them before any arithmetic.
     */
    String excl_rev_id,variation_id,player_id,community_id,facilitator_id,community_group_id,roundnumber,excl_rev_amt,excl_rev_date,
            ip_address,excl_rev_status;

    public String getExcl_rev_id() {
        return excl_rev_id;
    }

    public void setExcl_rev_id(String excl_rev_id) {
        this.excl_rev_id = excl_rev_id;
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

    /**
     * The round number is text; compared as strings, "10" sorts before "2", so parse it before
     * ordering rounds.
     */
    public String getRoundnumber() {
        return roundnumber;
    }

    public void setRoundnumber(String roundnumber) {
        this.roundnumber = roundnumber;
    }

    /**
     * The amount is returned exactly as stored, with no numeric check.
     */
    public String getExcl_rev_amt() {
        return excl_rev_amt;
    }

    public void setExcl_rev_amt(String excl_rev_amt) {
        this.excl_rev_amt = excl_rev_amt;
    }

    public String getExcl_rev_date() {
        return excl_rev_date;
    }

    public void setExcl_rev_date(String excl_rev_date) {
        this.excl_rev_date = excl_rev_date;
    }

    public String getIp_address() {
        return ip_address;
    }

    public void setIp_address(String ip_address) {
        this.ip_address = ip_address;
    }

    public String getExcl_rev_status() {
        return excl_rev_status;
    }

    public void setExcl_rev_status(String excl_rev_status) {
        this.excl_rev_status = excl_rev_status;
    }
}
