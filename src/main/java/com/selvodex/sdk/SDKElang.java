/*
 * Connects a Cocos2d-x Lua game to the ElManager SDK. Lua calls the static entry points, which
 * hand off to one lazily created instance that forwards login, logout, payment, role reporting and
 * exit to ElManager. Results come back through the sdkInterface listener, which uses the Lua
 * callback id saved by the earlier request, calls it on the GL thread, releases it and resets it
 * to -1. init must run with an Activity before the other instance calls, because it stores the
 * activity passed to ElManager and registers the listener. The remaining instance methods pass
 * Activity lifecycle events on, and two static helpers schedule or cancel local notifications.
 */
package com.selvodex.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.el.sdk.bean.CpuserDao;
import com.el.sdk.bean.SDKpayBean;
import com.el.sdk.bean.SdkRoleBean;
import com.el.sdk.interfaces.SDKDockingInterface;
import com.el.sdk.management.ElManager;
import com.el.sdk.utils.LogUtils;

import java.net.URLEncoder;

import org.cocos2dx.lib.Cocos2dxAlarmManager;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class SDKElang {

    /**
     * Created on the first getInstance call and shared by every static entry point and by the
     * listener callbacks.
     */
    static private SDKElang _instance = null;
    static private String payType = "";
    private static float curPrice;
    private Activity activity = null;
    private Context context = null;
    private Bundle bundle;
    /**
     * These fields hold Lua function handles between a request and its SDK result, and -1 means
     * none is pending. Login and logout share loginCallbackId, so a logout request replaces any
     * login handle still waiting.
     */
    private int loginCallbackId;
    private int payCallbackId;
    private String userId;

    private int exitCallbackId;

    private boolean createTimeIn;
    /**
     * Written by loginSDKSuccess and read later by the runnable on the GL thread, so the value is
     * kept on the singleton rather than in a local variable.
     */
    public String sdkSuccessStr;
    private boolean isFirstPay;
    public String oaid;

    public static void login(int loginFuncId)
    {
        SDKElang.getInstance().startLogin(loginFuncId);
    }
    /**
     * Always returns "2" to the Lua side, whatever the state of the instance.
     */
    public static String needLogPurchase()
    {
        return "2";
    }
    public static void logout(int loginFuncId)
    {
        SDKElang.getInstance().startLogout(loginFuncId);
    }
    public static void setServerId(String serverId)
    {
        SDKElang.getInstance().setSDKServerId(serverId);
    }
    public static void pay(int payFuncId, String buyPrice, String productId, String productName, String body, String transNo, String zoneId, String zoneName, String roleId, String roleName, String level, String viplevel, String money, String gname, String time)
    {
        SDKElang.getInstance().paySDK(payFuncId, buyPrice, productId, productName, body, transNo, zoneId, zoneName, roleId, roleName, level, viplevel, money, gname, time);
    }
    public static void setFirstPay() {
        SDKElang.getInstance().isFirstPay = true;

    }

    // 创建角色事件
    public static void setUserCreateTimeIn() {
        SDKElang.getInstance().createTimeIn = true;
    }

    // 进入游戏事件角色相关信息
    public static void submitRoleData(final float type,
                                      final String serverId, final String serverName, final String uid,
                                      final String uname, final String level,
                                      final String vipLevel, final String gid, final String gname,
                                      final String cash, String power, final String currentTime) {

        // level, power, currentTime and vipLevel go through Integer.parseInt, so each must be a
        // decimal integer string. For example "12.5" or "" throws NumberFormatException before
        // anything is reported. type arrives from Lua as a float and is truncated, so 2.9 becomes
        // 2.
        SdkRoleBean bean = new SdkRoleBean();
        bean.setType((int)type);
        bean.setRole_id(uid);
        bean.setRole_level(Integer.parseInt(level));
        bean.setServer_id(serverId);
        bean.setRole_name(uname);
        bean.setSname(serverName);
        bean.setParty_name(gname);
        bean.setPower(Integer.parseInt(power));
        bean.setLast_login_time(Integer.parseInt(currentTime));
        bean.setVip_level(Integer.parseInt(vipLevel));

        ElManager.getInstance().SDKupRoleInfo(Cocos2dxHelper.getActivity(),bean);

    }
    /**
     * This listener is registered in init. Each success callback that matters leads to a private
     * method that completes the pending Lua request.
     */
    SDKDockingInterface sdkInterface = new SDKDockingInterface() {

        @Override
        public void sdk_initOnSuccess(int code) {
            Log.e("elang_init",code+"---初始化成功");
        }

        @Override
        public void sdk_loginOnSuccess(CpuserDao udao) {
            LogUtils.log(udao.getUname() + "---" + udao.getUid());
            // The token is passed as authtoken and the timestamp argument is an empty string,
            // which loginSDKSuccess does not read.
            loginSDKSuccess(udao.getToken(), udao.getUid(), udao.getUname(), "");
        }

        @Override
        public void sdk_releOnsuccess(int code) {
            LogUtils.log("上报角色---"+code);


        }

        @Override
        public void sdk_loginoutOnsuccess(int code) {
            LogUtils.log("退出登录 切换账号---"+code);

            logoutSDKSuccess();

        }

        @Override
        public void sdk_payOnsuccess(int code,String orderid,String monery) {

            paySDKSuccess();

        }
    };
    /**
     * SDKlogin is posted to the UI thread, while startLogout calls ElManager directly on the
     * calling thread.
     */
    public void startLogin(int loginFuncId) {
        loginCallbackId = loginFuncId;
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ElManager.getInstance().SDKlogin(activity);
            }
        });
    }
    public void startLogout(int loginFuncId) {
        loginCallbackId = loginFuncId;
        ElManager.getInstance().SDKloguot(activity);
    }
    private void loginSDKSuccess(String authtoken, String openid, String name, String timestamp) {
        // URL-encoding keeps separators in the token from breaking the semicolon-joined result.
        // For example, openid "1001", token "a b;c" and name "Tom" give "1001;a+b%3Bc;Tom".
        String encodedToken = URLEncoder.encode(authtoken);
        getInstance().sdkSuccessStr = openid + ";" + encodedToken + ";" + name;
        // Lua handles are only invoked on the GL thread, so the result is posted there instead of
        // being delivered on the SDK's callback thread.
        Cocos2dxHelper.runOnGLThread(
            new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(loginCallbackId, SDKElang.getInstance().sdkSuccessStr);
                    // Each handle serves one request: it is released after the call, and the -1
                    // marks that no login is pending.
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(loginCallbackId);
                    loginCallbackId = -1;
                }
            }
        );
    }
    /**
     * Completes a pending login with an empty string, which Lua can tell apart from the
     * three-field success string.
     */
    private void loginSDKFailed()
    {
        Cocos2dxHelper.runOnGLThread(
            new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(loginCallbackId, "");
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(loginCallbackId);
                    loginCallbackId = -1;
                }
            }
        );
    }
    public void paySDKSuccess()
    {
        // Logs the pending handle before it is used and reset on the GL thread.
        Log.e("Lua msg", String.format("%s-%d","充值成功－准备回调",payCallbackId));
        Cocos2dxHelper.runOnGLThread(
                new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(payCallbackId, "");
                        Cocos2dxLuaJavaBridge.releaseLuaFunction(payCallbackId);
                        payCallbackId = -1;
                    }
                }
        );
    }

    private void logoutSDKSuccess()
    {
        Cocos2dxHelper.runOnGLThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // Logout reaches Lua through the global function quitUser rather than the
                        // stored handle, but it still releases loginCallbackId and clears it.
                        Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("quitUser","");
                        Cocos2dxLuaJavaBridge.releaseLuaFunction(loginCallbackId);
                        loginCallbackId = -1;
                    }
                }
        );
    }
    private void setSDKServerId(String serverId) {

        Log.e("SDKefun", String.format("serverId:%s", serverId));
    }
    public void paySDK(int payFuncId, String buyPrice, String productId, String productName, String body, String transNo, String zoneId, String zoneName, String roleId, String roleName, String level, String viplevel, String money, String gname, String time)
    {
        payCallbackId = payFuncId;
        // A non-numeric buyPrice throws NumberFormatException here. In that case SDKpay is never
        // called, although payCallbackId has already been replaced.
        float rmb= Float.parseFloat(buyPrice);

        SDKpayBean bean = new SDKpayBean();
        bean.setServer_id(zoneId);
        // The price is sent as the original string, and the quantity is fixed at "1" for every
        // order.
        bean.setMoney(buyPrice);
        bean.setSname(zoneName);
        bean.setRole_id(roleId);
        bean.setRole_name(roleName);
        bean.setProduct_dest(body);
        bean.setProduct_id(productId);
        bean.setProduct_name(productName);
        bean.setProduct_num("1");
        bean.setCp_order_no(transNo);
        bean.setRole_level(level);
        bean.setVip_level(viplevel);

        ElManager.getInstance().SDKpay(activity,bean);

    }
    public static void reqQuitGame(int quitFuncId) {
        getInstance().exit(quitFuncId);
    }

    /**
     * The Lua callback is posted as soon as SDKexit returns, without waiting for any result from
     * the SDK.
     */
    private void exit(int quitFuncId) {
        exitCallbackId = quitFuncId;
        ElManager.getInstance().SDKexit(activity);
        Cocos2dxHelper.runOnGLThread(
                new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(exitCallbackId, "");
                        Cocos2dxLuaJavaBridge.releaseLuaFunction(exitCallbackId);
                        exitCallbackId = -1;
                    }
                }
        );
    }

    public static SDKElang getInstance() {
        if (_instance == null)
            _instance = new SDKElang();

        return _instance;
    }

    public void init(Context context) {
        this.context = context;
        // The cast throws ClassCastException unless the context is an Activity. The callback ids
        // start at -1 so that no request counts as pending.
        this.activity = (Activity)context;

        loginCallbackId = -1;
        payCallbackId = -1;

        // ElManager.onCreate runs before SDKinit, which registers sdkInterface to receive all
        // later results.
        ElManager.getInstance().onCreate(activity);
        ElManager.getInstance().SDKinit(activity,false,sdkInterface);


    }

    /**
     * Each lifecycle method passes the host Activity's event on to ElManager unchanged. The host
     * must call them from the matching Activity callbacks.
     */
    public void onResume(Activity context) {
        ElManager.getInstance().onResume(context);
    }
    public void onPause(Activity context) {
        ElManager.getInstance().onPause(context);
    }
   public void onStart(Activity context) {
        ElManager.getInstance().onStart(context);
   }
    public void onStop(Activity context) {
        ElManager.getInstance().onStop(context);
    }

    public void onRestart(Activity context) {
        ElManager.getInstance().onRestart(context);
    }
    public void onNewIntent(Activity context, Intent intent) {
        ElManager.getInstance().onNewIntent(context,intent);
    }

    public void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {
        ElManager.getInstance().onActivityResult(context,requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults) {
        ElManager.getInstance().onRequestPermissionsResult(context,requestCode, permissions, grantResults);
    }

    public void onDestroy(Activity context) {
        ElManager.getInstance().onDestroy(context);
    }
    
    public void onConfigurationChanged(Activity context, Configuration newConfig) {
        ElManager.getInstance().onConfigurationChanged(context,newConfig);
    }

    public static void addNoticfy(String title,String content,float delayT,float keyT,float repeatTimeT){

        // The float arguments from Lua are cast with (int), which truncates toward zero, so a
        // delayT of 3600.7 becomes 3600. The values are packed into a JSON string that
        // Cocos2dxAlarmManager.alarmNotify receives.
        final int delay=(int) delayT;
        final int key=(int) keyT;
        JSONObject object = new JSONObject();
        try {
            object.put("title",title);
            object.put("content",content);
            object.put("delalt",delay);
            object.put("key",key);
            object.put("packageName","org.cocos2dx.lua.AppActivity");
            Cocos2dxAlarmManager.alarmNotify(Cocos2dxHelper.getActivity(),object.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    public static void removeNoticfy(final float notifyId){
        try {

            // notifyId is truncated the same way, and any exception from cancelNotify is printed
            // and swallowed, so Lua gets no error back.
            Cocos2dxAlarmManager.cancelNotify(Cocos2dxHelper.getActivity(),(int)notifyId);

        }catch (Exception e) {
            e.printStackTrace();
        }

    }


}
