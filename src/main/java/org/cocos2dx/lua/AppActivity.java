/*
 * Builds on the Cocos2dxActivity base and, in every overridden callback, runs the base
 * implementation first and then hands the same arguments to the SDKElang singleton. The SDK
 * therefore sees each event only after the base class has handled it. AppActivityTest pins the
 * resulting order of SDK log lines.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.selvodex.sdk.SDKElang;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: initialises SDKElang and forwards each lifecycle call it has a method for.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init needs this activity, so it runs only after super.onCreate; Android also throws
        // SuperNotCalledException if an onCreate override skips the super call.
        SDKElang.getInstance().init(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SDKElang.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKElang.getInstance().onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKElang.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKElang.getInstance().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKElang.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKElang.getInstance().onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is passed as an argument, so the SDK does not have to read it back from
        // the activity.
        SDKElang.getInstance().onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data can be null, as when the started activity returns no result, and is passed on
        // unchanged.
        SDKElang.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SDKElang.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Android calls this only for changes the manifest declares as handled here; other changes
        // recreate the activity and arrive as onDestroy and onCreate instead.
        SDKElang.getInstance().onConfigurationChanged(this, newConfig);
    }
}
