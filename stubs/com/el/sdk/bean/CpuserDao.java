// Stand-in for the channel's login and payment SDK (a sign-in and billing service, not rebuilt
// here): the signed-in account that login reports.
package com.el.sdk.bean;

public class CpuserDao {

    private final String uid;
    private final String token;
    private final String uname;

    public CpuserDao(String uid, String token, String uname) {
        this.uid = uid;
        this.token = token;
        this.uname = uname;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getUname() {
        return uname;
    }
}
