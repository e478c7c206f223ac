/*
 * Holds one development choice made for a community group in a given round, as plain string fields
 * with a getter and setter each and no logic. Unlike the other per-round records here it has no
 * player id, so it is keyed only by community, group and round.
 */
package org.velladex.gameapp.pojo;

public class NewDev_Pojo {
    /**
     * All fields are package-private Strings, null until their setter runs; round number and ids
     * are text and need parsing for numeric use.
     */
    String development_id,variation_id,community_id,facilitator_id,community_group_id,roundnumber,development_choice,development_date,ip_address,
           development_status;

    public String getDevelopment_id() {
        return development_id;
    }

    public void setDevelopment_id(String development_id) {
        this.development_id = development_id;
    }

    public String getVariation_id() {
        return variation_id;
    }

    public void setVariation_id(String variation_id) {
        this.variation_id = variation_id;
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
     * The choice is stored as given, with no check against a fixed set of values.
     */
    public String getDevelopment_choice() {
        return development_choice;
    }

    public void setDevelopment_choice(String development_choice) {
        this.development_choice = development_choice;
    }

    public String getDevelopment_date() {
        return development_date;
    }

    public void setDevelopment_date(String development_date) {
        this.development_date = development_date;
    }

    public String getIp_address() {
        return ip_address;
    }

    public void setIp_address(String ip_address) {
        this.ip_address = ip_address;
    }

    public String getDevelopment_status() {
        return development_status;
    }

    public void setDevelopment_status(String development_status) {
        this.development_status = development_status;
    }
}
