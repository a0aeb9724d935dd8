/*
 * Checks SDKUtil's readers of manifest meta-data, package facts, network type and device identity,
 * plus a few one-line SDKElang calls. Robolectric's shadow services let each test set the
 * connectivity, telephony, permission and settings state that the method reads. Each test builds
 * AppActivity first, so the calls have a running activity to read from.
 */
package com.selvodex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SDKUtilTest {

    private Activity activity;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void platformSettingsComeFromManifest() {
        assertEquals("elang", SDKUtil.getPlatformSdkName());
        assertEquals("elang1.0.6", SDKUtil.getPackVer());
        assertEquals("http://localhost/version", SDKUtil.getVersionUrl());
        assertEquals("", SDKUtil.getQQAppId());
        // A key the manifest lacks gives an empty string, not null.
        assertEquals("", SDKUtil.getMetaDataByKey("android.platform.absent"));
    }

    @Test
    public void appFacts() {
        assertEquals("com.selvodex.elang", SDKUtil.getPackageName());
        // The version name is the same 'elang1.0.6' string as the manifest's pack version.
        assertEquals("elang1.0.6", SDKUtil.getAppVersion());
        assertEquals("Magic TD", SDKUtil.getAppName());
    }

    /**
     * Installs one connected network of the given type and subtype as the active network, then
     * returns what getNetworkType reports for it.
     */
    private String networkType(int type, int subtype, String subtypeName) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true,
                NetworkInfo.State.CONNECTED);
        // The shadow factory has no parameter for the subtype name, so the private field is set by
        // reflection.
        ReflectionHelpers.setField(info, "mSubtypeName", subtypeName);
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        return SDKUtil.getNetworkType();
    }

    @Test
    public void networkTypeNamesMobileGenerations() {
        assertEquals("WIFI", networkType(ConnectivityManager.TYPE_WIFI, 0, ""));
        assertEquals("2G", networkType(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE, "EDGE"));
        assertEquals("3G", networkType(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_HSPA, "HSPA"));
        assertEquals("4G", networkType(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, "LTE"));
        // TD-SCDMA, given with a lower-case subtype name, still counts as 3G, and NR is reported
        // as 'NR' rather than as a generation.
        assertEquals("3G", networkType(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_TD_SCDMA, "td-scdma"));
        assertEquals("NR", networkType(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR, "NR"));
        // A connected network that is neither Wi-Fi nor mobile gives an empty string.
        assertEquals("", networkType(ConnectivityManager.TYPE_BLUETOOTH, 0, ""));
    }

    @Test
    public void deviceFacts() {
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimOperator("46001");
        // The SIM operator code decides the ';op:' suffix: a known code maps to a carrier name,
        // and an unknown one gives 'none'.
        assertTrue(SDKUtil.getDeviceInfo().endsWith(";op:联通"));
        shadowOf(telephony).setSimOperator("31026");
        assertTrue(SDKUtil.getDeviceInfo().endsWith(";op:none"));

        // The permission is granted before the device id is set, since reading the telephony id
        // needs READ_PHONE_STATE.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(telephony).setDeviceId("860001");
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        // The Android info ends with the ANDROID_ID and then the device id, joined by commas.
        assertTrue(SDKUtil.getAndroidInfo().endsWith(",a1b2,860001"));

        String id = SDKUtil.getUniquePsuedoID();
        assertEquals(id, UUID.fromString(id).toString());
        // The pseudo ID is a canonical UUID string, because parsing and reprinting it changes
        // nothing, and a second call returns the same value.
        assertEquals(id, SDKUtil.getUniquePsuedoID());
    }

    @Test
    public void smallCalls() {
        SDKElang.setServerId("s1");
        SDKElang.setFirstPay();
        SDKElang.setUserCreateTimeIn();
        SDKUtil.printMsg("hello");

        assertEquals("2", SDKElang.needLogPurchase());
        assertEquals("", SDKUtil.getOAID());
        assertEquals("", SDKUtil.getObbPath());
        // setServerId logs under 'SDKefun', and printMsg logs under 'Lua msg' with a fixed prefix
        // before the text.
        assertEquals("serverId:s1", ShadowLog.getLogsForTag("SDKefun").get(0).msg);
        assertEquals("lua msg:   hello", ShadowLog.getLogsForTag("Lua msg").get(0).msg);
    }
}
