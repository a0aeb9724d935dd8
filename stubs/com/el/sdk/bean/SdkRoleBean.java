// Stand-in for the channel's login and payment SDK (a sign-in and billing service, not rebuilt
// here): the role data that the game reports.
package com.el.sdk.bean;

/**
 * Keeps the reported role's fields without checks. ElManager's stub logs only role_id, role_level,
 * power, last_login_time and vip_level, the fields that have getters.
 */
public class SdkRoleBean {

    private int type;
    private String role_id;
    private int role_level;
    private String server_id;
    private String role_name;
    private String sname;
    private String party_name;
    private int power;
    private int last_login_time;
    private int vip_level;

    public void setType(int type) {
        this.type = type;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public int getRole_level() {
        return role_level;
    }

    public void setRole_level(int role_level) {
        this.role_level = role_level;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setParty_name(String party_name) {
        this.party_name = party_name;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getLast_login_time() {
        return last_login_time;
    }

    public void setLast_login_time(int last_login_time) {
        this.last_login_time = last_login_time;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }
}
