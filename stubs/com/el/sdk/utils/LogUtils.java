// Stand-in for the channel's login and payment SDK (a sign-in and billing service, not rebuilt
// here): its logger, writing to the Android log.
package com.el.sdk.utils;

import android.util.Log;

public class LogUtils {

    public static void log(String msg) {
        Log.i("ElSdk", msg);
    }
}
