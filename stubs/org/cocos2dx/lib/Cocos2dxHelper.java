// Stand-in for the Cocos2d-x engine's Cocos2dxHelper (the engine is not rebuilt here).
// There is no GL thread, so runOnGLThread runs the task on the activity's UI thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {

    private static Activity sActivity;

    static void init(Activity activity) {
        sActivity = activity;
    }

    public static Activity getActivity() {
        return sActivity;
    }

    public static void runOnGLThread(Runnable runnable) {
        sActivity.runOnUiThread(runnable);
    }
}
