package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private static List<String> sdkLog() {
        return ShadowLog.getLogsForTag("ElSdk").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void startInitsSdkAndForwardsLifecycle() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals(List.of("onCreate", "SDKinit", "onStart", "onResume"), sdkLog());
        // Startup is expected to log exactly one error-level line under 'elang_init'.
        assertEquals(1, ShadowLog.getLogsForTag("elang_init").stream().filter(item -> item.type == Log.ERROR).count());

        // Clearing the log leaves only the forwards made after startup to compare.
        ShadowLog.clear();
        controller.newIntent(new Intent()).configurationChange(new Configuration())
                .pause().stop().restart().resume();
        // The controller has no step for these two callbacks, so they are called on the activity
        // directly.
        controller.get().onRequestPermissionsResult(1, new String[0], new int[0]);
        controller.get().onActivityResult(2, 3, null);
        controller.pause().stop().destroy();
        // onStart follows onRestart because restarting a stopped activity goes through onStart
        // again.
        assertEquals(List.of("onNewIntent", "onConfigurationChanged", "onPause", "onStop",
                "onRestart", "onStart", "onResume", "onRequestPermissionsResult 1", "onActivityResult 2 3", "onPause", "onStop", "onDestroy"),
                sdkLog());
    }
}
