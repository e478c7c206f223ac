/*
 * Links a player to a community group as plain strings, with a getter and setter for each field
 * and no logic.
 */
package org.velladex.gameapp.pojo;

public class Group_User_Pojo
{
    /**
     * Each field is a package-private String, null until set; this class does not check that
     * communitygroup_id belongs to community_id.
     */
    String groupuser_id,community_id,communitygroup_id,player_id,reg_date,ip_address,groupuser_status,player_position;

    public String getGroupuser_id() {
        return groupuser_id;
    }

    public void setGroupuser_id(String groupuser_id) {
        this.groupuser_id = groupuser_id;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getCommunitygroup_id() {
        return communitygroup_id;
    }

    public void setCommunitygroup_id(String communitygroup_id) {
        this.communitygroup_id = communitygroup_id;
    }

    public String getPlayer_id() {
        return player_id;
    }

    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }

    /**
     * The registration date is kept as an unparsed string.
     */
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

    public String getGroupuser_status() {
        return groupuser_status;
    }

    public void setGroupuser_status(String groupuser_status) {
        this.groupuser_status = groupuser_status;
    }

    /**
     * The player's position is text, stored exactly as given with no range check.
     */
    public String getPlayer_position() {
        return player_position;
    }

    public void setPlayer_position(String player_position) {
        this.player_position = player_position;
    }
}
