/*
 * Holds one community's details as plain strings, from name and location fields to crop names and
 * group count, with a getter and setter per field and no checks or logic. Nothing is computed or
 * converted; values pass through exactly as given.
 */
package org.velladex.gameapp.pojo;

public class CommunityPojo
{
    /**
     * Every field is a String left unset by default, so each getter returns null until its setter
     * runs. The fields are package-private, so code in the same package can also read and write
     * them directly.
     */
    String community_id,facilitator_Id,comm_name,comm_member,comm_state,comm_distrct,comm_block,comm_village,comm_exchange,
            comm_terms_con,comm_reg_date,comm_ipAdd,comm_status,comm_latitude,comm_longitude,comm_geo_loc,
            comm_cropA,comm_cropB,comm_group_count;

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getFacilitator_Id() {
        return facilitator_Id;
    }

    public void setFacilitator_Id(String facilitator_Id) {
        this.facilitator_Id = facilitator_Id;
    }

    public String getComm_name() {
        return comm_name;
    }

    public void setComm_name(String comm_name) {
        this.comm_name = comm_name;
    }

    public String getComm_member() {
        return comm_member;
    }

    public void setComm_member(String comm_member) {
        this.comm_member = comm_member;
    }

    public String getComm_state() {
        return comm_state;
    }

    public void setComm_state(String comm_state) {
        this.comm_state = comm_state;
    }

    public String getComm_distrct() {
        return comm_distrct;
    }

    public void setComm_distrct(String comm_distrct) {
        this.comm_distrct = comm_distrct;
    }

    public String getComm_block() {
        return comm_block;
    }

    public void setComm_block(String comm_block) {
        this.comm_block = comm_block;
    }

    public String getComm_village() {
        return comm_village;
    }

    public void setComm_village(String comm_village) {
        this.comm_village = comm_village;
    }

    public String getComm_exchange() {
        return comm_exchange;
    }

    public void setComm_exchange(String comm_exchange) {
        this.comm_exchange = comm_exchange;
    }

    public String getComm_terms_con() {
        return comm_terms_con;
    }

    public void setComm_terms_con(String comm_terms_con) {
        this.comm_terms_con = comm_terms_con;
    }

    /**
     * The registration date is an unparsed string in whatever format the caller supplies.
     */
    public String getComm_reg_date() {
        return comm_reg_date;
    }

    public void setComm_reg_date(String comm_reg_date) {
        this.comm_reg_date = comm_reg_date;
    }

    public String getComm_ipAdd() {
        return comm_ipAdd;
    }

    public void setComm_ipAdd(String comm_ipAdd) {
        this.comm_ipAdd = comm_ipAdd;
    }

    public String getComm_status() {
        return comm_status;
    }

    public void setComm_status(String comm_status) {
        this.comm_status = comm_status;
    }

    public String getComm_cropA() {
        return comm_cropA;
    }

    public void setComm_cropA(String comm_cropA) {
        this.comm_cropA = comm_cropA;
    }

    public String getComm_cropB() {
        return comm_cropB;
    }

    public void setComm_cropB(String comm_cropB) {
        this.comm_cropB = comm_cropB;
    }

    /**
     * comm_geo_loc is stored apart from the latitude and longitude fields, and nothing here keeps
     * them in step.
     */
    public String getComm_geo_loc() {
        return comm_geo_loc;
    }

    public void setComm_geo_loc(String comm_geo_loc) {
        this.comm_geo_loc = comm_geo_loc;
    }

    /**
     * Latitude and longitude are kept as text with no parsing or range check, so any numeric use
     * must convert them first.
     */
    public String getComm_latitude() {
        return comm_latitude;
    }

    public void setComm_latitude(String comm_latitude) {
        this.comm_latitude = comm_latitude;
    }

    public String getComm_longitude() {
        return comm_longitude;
    }

    public void setComm_longitude(String comm_longitude) {
        this.comm_longitude = comm_longitude;
    }

    /**
     * The group count is text as well, so comparisons against values such as "1" are string
     * comparisons, and null means it was never set.
     */
    public String getComm_group_count() {
        return comm_group_count;
    }

    public void setComm_group_count(String comm_group_count) {
        this.comm_group_count = comm_group_count;
    }


}
