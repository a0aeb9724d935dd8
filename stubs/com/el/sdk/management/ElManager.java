// Stand-in for the channel's login and payment SDK (a sign-in and billing service, not rebuilt
// here). It keeps what the game hands it and reports through the registered SDKDockingInterface.
// Login reports only an account signed in through signIn, which stands for the SDK's login
// screen; pay answers unpaid and reports nothing until the caller of payOrder pays it.
package com.el.sdk.management;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.el.sdk.bean.CpuserDao;
import com.el.sdk.bean.SDKpayBean;
import com.el.sdk.bean.SdkRoleBean;
import com.el.sdk.interfaces.SDKDockingInterface;
import com.el.sdk.utils.LogUtils;

public class ElManager {

    private static final int SUCCESS = 1;
    private static ElManager instance;

    private SDKDockingInterface callback;
    private CpuserDao account;
    private SdkRoleBean role;
    private SDKpayBean order;

    public static ElManager getInstance() {
        if (instance == null) {
            instance = new ElManager();
        }
        return instance;
    }

    public void SDKinit(Activity activity, boolean landscape, SDKDockingInterface callback) {
        this.callback = callback;
        LogUtils.log("SDKinit");
        callback.sdk_initOnSuccess(SUCCESS);
    }

    /** Stand-in only: the account that the SDK's login screen would sign in. */
    public void signIn(String uid, String token, String name) {
        account = new CpuserDao(uid, token, name);
    }

    public void SDKlogin(Activity activity) {
        if (account == null) {
            LogUtils.log("SDKlogin: no account signed in");
            return;
        }
        LogUtils.log("SDKlogin " + account.getUid());
        callback.sdk_loginOnSuccess(account);
    }

    public void SDKloguot(Activity activity) {
        account = null;
        LogUtils.log("SDKloguot");
        callback.sdk_loginoutOnsuccess(SUCCESS);
    }

    public void SDKupRoleInfo(Activity activity, SdkRoleBean role) {
        this.role = role;
        LogUtils.log("SDKupRoleInfo " + role.getRole_id() + " level " + role.getRole_level()
                + " power " + role.getPower() + " time " + role.getLast_login_time()
                + " vip " + role.getVip_level());
        callback.sdk_releOnsuccess(SUCCESS);
    }

    public void SDKpay(Activity activity, SDKpayBean order) {
        this.order = order;
        LogUtils.log("SDKpay " + order.getCp_order_no() + ": " + order.getProduct_num() + " x "
                + order.getProduct_id() + " for " + order.getMoney() + ", role "
                + order.getRole_id() + " on " + order.getServer_id() + ", unpaid");
    }

    /** Stand-in only: pays the kept order, as the payment screen would. */
    public void payOrder() {
        callback.sdk_payOnsuccess(SUCCESS, order.getCp_order_no(), order.getMoney());
    }

    /** Stand-in only: the role last reported. */
    public SdkRoleBean getRole() {
        return role;
    }

    /** Stand-in only: the order last handed to pay. */
    public SDKpayBean getOrder() {
        return order;
    }

    public void SDKexit(Activity activity) {
        LogUtils.log("SDKexit");
    }

    public void onCreate(Activity activity) {
        LogUtils.log("onCreate");
    }

    public void onResume(Activity activity) {
        LogUtils.log("onResume");
    }

    public void onPause(Activity activity) {
        LogUtils.log("onPause");
    }

    public void onStart(Activity activity) {
        LogUtils.log("onStart");
    }

    public void onStop(Activity activity) {
        LogUtils.log("onStop");
    }

    public void onRestart(Activity activity) {
        LogUtils.log("onRestart");
    }

    public void onNewIntent(Activity activity, Intent intent) {
        LogUtils.log("onNewIntent");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        LogUtils.log("onActivityResult " + requestCode + " " + resultCode);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        LogUtils.log("onRequestPermissionsResult " + requestCode);
    }

    public void onDestroy(Activity activity) {
        LogUtils.log("onDestroy");
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        LogUtils.log("onConfigurationChanged");
    }
}
