// Stand-in for the channel's login and payment SDK (a sign-in and billing service, not rebuilt
// here): the order that the game hands to pay.
package com.el.sdk.bean;

/**
 * Keeps each order field as an unchecked string. ElManager's stub logs the fields that have
 * getters, and its payOrder reports back only cp_order_no and money.
 */
public class SDKpayBean {

    private String server_id;
    private String money;
    private String sname;
    private String role_id;
    private String role_name;
    private String product_dest;
    private String product_id;
    private String product_name;
    private String product_num;
    private String cp_order_no;
    private String role_level;
    private String vip_level;

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setProduct_dest(String product_dest) {
        this.product_dest = product_dest;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public String getCp_order_no() {
        return cp_order_no;
    }

    public void setCp_order_no(String cp_order_no) {
        this.cp_order_no = cp_order_no;
    }

    public void setRole_level(String role_level) {
        this.role_level = role_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }
}
