/*
 * Static helpers that the game's script layer can call to read build settings and device facts.
 * Most getters pass a fixed key to getMetaDataByKey, which reads the application's manifest
 * meta-data through the activity held by Cocos2dxHelper. Other methods query the package manager,
 * Build fields, the connectivity and telephony services, and the network interfaces. Every method
 * that calls Cocos2dxHelper.getActivity() needs that activity to be set before it is called.
 */
package com.selvodex.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.selvodex.magicTdv2.R;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxHelper;

public class SDKUtil {


    public static String getPlatformSdkName() {
        return getMetaDataByKey("android.platform.sdk.name");
    }

    public static String getPlatformName() {
        return getMetaDataByKey("android.platform.name");
    }

    public static String getPlatformName2() {
        return getMetaDataByKey("android.platform.name2");
    }

    public static String getChannelId() {
        // getMetaDataByKey already gives "" rather than null for an absent key, so this check is a
        // second guard that keeps the result non-null.
        String channelId = getMetaDataByKey("android.platform.dwChannelId");
        if (channelId == null) {
            channelId = "";
        }
        return channelId;
    }

    public static String getPackVer() {
        String packVer = getMetaDataByKey("android.platform.packVer");
        if (packVer == null) {
            packVer = "";
        }
        return packVer;
    }

    public static  String getVersionUrl()  {
        return getMetaDataByKey("android.platform.versionUrl");
    }
    //背包ID
    public static String getBackPackId() {
        String pid = getMetaDataByKey("android.platform.backPackId");
        // Logs the fetched value under the "Lua msg" tag, while the key and secret getters below
        // log only their own name.
        Log.i("Lua msg", "lua msg: getBackPackId: " + pid);

        if (pid == null) {
            pid = "";
        }
        return pid;
    }

    //ShareSDK key,secret
    public static String getShareSDKKeySecret() {
        String pid = getMetaDataByKey("android.platform.shareSDKKeySecret");
        Log.i("Lua msg", "lua msg: getShareSDKKeySecret");

        if (pid == null) {
            pid = "";
        }
        return pid;
    }


    //wx
    public static String getWechatAppId() {
        String pid = getMetaDataByKey("android.platform.wechatAppId");
        Log.i("Lua msg", "lua msg: getWechatAppId: " + pid);

        if (pid == null) {
            pid = "";
        }
        return pid;
    }

    public static String getWechatSecret() {
        String pid = getMetaDataByKey("android.platform.wechatKeySecret");
        Log.i("Lua msg", "lua msg: getWechatSecret");

        if (pid == null) {
            pid = "";
        }
        return pid;
    }

    //qq
    public static String getQQAppId() {
        // Unlike its neighbours this getter has no null check, so it relies on getMetaDataByKey
        // returning "" for a missing key.
        String pid = getMetaDataByKey("android.platform.qqAppId");
        Log.i("Lua msg", "lua msg: getQQAppId: " + pid);
        return pid;
    }

    public static String getQQKey() {
        String pid = getMetaDataByKey("android.platform.qqKey");
        Log.i("Lua msg", "lua msg: getQQKey");

        if (pid == null) {
            pid = "";
        }
        return pid;
    }


    //微信登录的服务器地址
    public static String getWxLoginUrl()
    {
        String zone = getMetaDataByKey("android.platform.wxLoginUrl");
        Log.i("Lua msg", "lua msg: getWxLoginUrl: " + zone);

        if ( zone == null )
        {
            zone = "";
        }
        return zone;
    }

    public static String getWxBActioUrl() {
        // Reads the wxPayUrl meta-data key and applies the same empty-string default as the login
        // URL getter.
        String zone = getMetaDataByKey("android.platform.wxPayUrl");
        Log.i("Lua msg", "lua msg: getWxLoginUrl: " + zone);
        if (zone == null) {
            zone = "";
        }
        return zone;
    }
	public static  void printMsg(String msg)
	{
		// Logs at error level, so the message shows even when lower log levels are filtered out.
		Log.e("Lua msg", "lua msg:   "+ msg );
	}


    public static   String getPurchaseProductsType() {
        String ppt = getMetaDataByKey("android.platform.productstype");
        Log.i("Lua msg", "lua msg: getPurchaseProductsType: "+ppt);

        if (ppt == null) {
            ppt = "";
        }
        return ppt;
    }

    /**
     * Looks up the running package's ApplicationInfo with GET_META_DATA and reads key with
     * Bundle.getString, which gives null for an absent key or a non-string value such as an
     * integer. output starts as "" and is replaced only by a non-null value, so both of those
     * cases and a NameNotFoundException return "".
     */
    public static String getMetaDataByKey(String key) {
        String output = "";
        try {
            String packageName = Cocos2dxHelper.getActivity().getPackageName();
            ApplicationInfo appInfo = Cocos2dxHelper
                    .getActivity()
                    .getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_META_DATA);
            String value = appInfo.metaData.getString(key);
            if (value != null) {
                output = value;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The exception is printed and swallowed, so the caller sees "".
            e.printStackTrace();
        }
        return output;
    }



    public static String getPackageName()
    {
        return Cocos2dxHelper.getActivity().getPackageName();
    }


    public static String getAppVersion() {
         
        try {
             
			// Flags 0 asks for no extra package details, since only versionName is read; a
			// NameNotFoundException returns "".
			String packageName = Cocos2dxHelper.getActivity().getPackageName();
 
            PackageInfo info = Cocos2dxHelper.getActivity().getPackageManager()
                    .getPackageInfo(packageName, 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getUniquePsuedoID() {
        // Builds a 9-character string: "35" followed by seven digits, each the length of one Build
        // field modulo 10. For example, a MODEL of "Pixel" adds the digit 5, and a 12-character
        // BRAND adds 2.
        String m_szDevIDShort = "35"
                + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10)
                + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10)
                + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10)
                + (Build.PRODUCT.length() % 10);

        String serial = null;
        try {
            // Reads SERIAL reflectively; a missing field or a null value, which makes toString
            // throw, drops into the catch.
            serial = android.os.Build.class.getField("SERIAL")
                    .get(null).toString();

            // The high 64 bits come from the hash of the short string and the low 64 bits from the
            // serial's hash, each an int widened to long. The same build fields and serial
            // therefore give the same id on every call.
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode())
                    .toString();
        } catch (Exception e) {
            // fixed fallback for the serial part
            return new UUID(m_szDevIDShort.hashCode(), -905839116)
                    .toString();
        }
    }

    public static String getAppName() {
        // Resolves the app_name string resource through the activity's resources, so the result
        // follows the device locale.
        return Cocos2dxHelper.getActivity().getResources()
                .getString(R.string.app_name);
    }

    /**
     * Returns "" when nothing is connected, "WIFI" for Wi-Fi, and a generation label or the
     * subtype name for mobile data. Any other connected type, such as Ethernet, also returns "".
     */
    public static String getNetworkType() {
        String netType = "";
        ConnectivityManager connectivityManager = (ConnectivityManager) Cocos2dxHelper
                .getActivity().getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = "WIFI";
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {

                // Starts from the system's subtype name, so a subtype that no case below
                // overwrites keeps that name.
                netType = info.getSubtypeName();
                Log.e("cocos2d-x",
                        "Network getSubtypeName : " + netType);

                int subType = info.getSubtype();
                switch (subType) {
                    case TelephonyManager.NETWORK_TYPE_CDMA:        //电信的2g
                    case TelephonyManager.NETWORK_TYPE_GPRS:        //联通的2g
                    case TelephonyManager.NETWORK_TYPE_EDGE:        //移动的2g
                    case TelephonyManager.NETWORK_TYPE_1xRTT:       //未知
                    case TelephonyManager.NETWORK_TYPE_IDEN:        //未知
                        netType = "2G"; break;
                    // The default branch breaks only when the name is none of the three listed;
                    // otherwise it falls through into the 3G cases. For example, an unlisted
                    // subtype code named "WCDMA" becomes "3G", while any other unlisted name is
                    // returned unchanged.
                    default:
                        // unknown subtypes keep their name unless it is a known 3G one
                        if (!netType.equalsIgnoreCase("TD-SCDMA")
                                && !netType.equalsIgnoreCase("WCDMA")
                                && !netType.equalsIgnoreCase("CDMA2000")) {
                            break;
                        }
                    case TelephonyManager.NETWORK_TYPE_UMTS:        //联通的3g
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:      //电信的3g
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:      //电信的3g
                    case TelephonyManager.NETWORK_TYPE_HSDPA:       //移动3g
                    case TelephonyManager.NETWORK_TYPE_HSUPA:       //联通的3g
                    case TelephonyManager.NETWORK_TYPE_HSPA:        //联通的3g
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:      //未知
                    case TelephonyManager.NETWORK_TYPE_EHRPD:       //未知
                    case TelephonyManager.NETWORK_TYPE_HSPAP:       //未知
                        netType = "3G"; break;
                    // LTE is the only subtype mapped to "4G".
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        netType = "4G"; break;
                }

                Log.e("cocos2d-x",
                        "Network getSubtype : " + subType);
            }
        }
        Log.e("cocos2d-x", "Network Type : " + netType);

        return netType;
    }

    public static String getDeviceInfo() {

        // Produces a string such as
        // "osversion:<release>;manufacturer:<maker>;devicetype:<model>;op:<operator>".
        StringBuffer sb = new StringBuffer();
        sb.append("osversion:" + android.os.Build.VERSION.RELEASE);

        sb.append(";manufacturer:" + android.os.Build.MANUFACTURER);
        sb.append(";devicetype:" + android.os.Build.MODEL);
        String operator;
        TelephonyManager telManager = (TelephonyManager) Cocos2dxHelper
                .getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = telManager.getSimOperator();
        operator = "none";
        // getSimOperator returns the SIM's numeric operator code, which is empty when no SIM is
        // ready. The four listed codes map to three operator labels, and any other code leaves
        // "none".
        if (simOperator.length() > 0) {
            if (simOperator.equals("46000") || simOperator.equals("46002")) {
                operator = "移动";
            } else if (simOperator.equals("46001")) {
                operator = "联通";
            } else if (simOperator.equals("46003")) {
                operator = "电信";
            }
        }
        sb.append(";op:" + operator);
        return sb.toString();

    }

    /**
     * Joins the MAC address, ANDROID_ID and telephony device id with commas. An empty MAC gives an
     * empty first field, as in ",<androidId>,<deviceId>", and a null id is written as "null" by
     * string concatenation.
     */
    public static String getAndroidInfo() {
	    Activity activity = Cocos2dxHelper.getActivity();
	    String macAddress = getLocalMacAddressFromIp();
		String ANDROID_ID = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
		TelephonyManager tm = (TelephonyManager) Cocos2dxHelper.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
		String deviceId = tm.getDeviceId();
		return macAddress + "," + ANDROID_ID + "," + deviceId;
    }

	/**
	 * Finds the interface that owns the first non-loopback IPv4 address and formats its hardware
	 * address. Any exception, including a null interface or a null address array, yields "".
	 */
	private static String getLocalMacAddressFromIp() {
		String mac_s= "";
		try {
			byte[] mac;
			NetworkInterface ne = NetworkInterface.getByInetAddress(getLocalInetAddress());
			mac = ne.getHardwareAddress();
			StringBuffer sb = new StringBuffer();
			String tmp = "";
			for (int n = 0; n < mac.length; n++) {
				if (n != 0) {
					sb.append(':');
				}
				// Masking with 0xFF turns the signed byte into 0 to 255, so byte -1 becomes "ff"
				// rather than "ffffffff". A single digit is padded, so 10 becomes "0a".
				tmp = (Integer.toHexString(mac[n] & 0XFF));
				sb.append((tmp.length() == 1) ? "0" + tmp : tmp);
			}
			// Gives the upper-case colon-separated form, for example "0A:1B:2C:3D:4E:5F".
			mac_s = sb.toString().toUpperCase();
		} catch (Exception e) {
			mac_s = "";
		}
		return mac_s;
	}

	/**
	 * Walks every interface's addresses and keeps the first one that is not loopback and has no
	 * colon in its text form, which means an IPv4 address. It returns null when no address
	 * qualifies or when enumeration throws SocketException.
	 */
	private static InetAddress getLocalInetAddress() {
		InetAddress ip = null;
		try {
			Enumeration<NetworkInterface> en_netInterface = NetworkInterface.getNetworkInterfaces();
			while (en_netInterface.hasMoreElements()) {
				NetworkInterface ni = en_netInterface.nextElement();
				Enumeration<InetAddress> en_ip = ni.getInetAddresses();
				while (en_ip.hasMoreElements()) {
					ip = en_ip.nextElement();
					// Each rejected address resets ip to null, so an interface whose addresses are
					// all rejected leaves ip null and the outer loop moves on to the next
					// interface.
					if (!ip.isLoopbackAddress()
							&& ip.getHostAddress().indexOf(":") == -1)
						break;
					else
						ip = null;
				}

				// A non-null ip here means the inner loop broke on a match, so the scan stops.
				if (ip != null) {
					break;
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return ip;
	}

	/**
	 * Returns a constant empty string; getObbPath below does the same.
	 */
	public static String getOAID(){
		return "";
	}

	public static String getObbPath(){
		return "";
    }
}
