/*
 * Follows a local notice from SDKElang.addNoticfy through Cocos2dxAlarmManager. The alarm lands on
 * Robolectric's AlarmManager shadow, and firing it delivers the broadcast whose receiver posts a
 * notification. Tapping that notification then launches AppActivity. removeNoticfy is checked to
 * cancel only the alarm whose request code matches the key.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;

import com.selvodex.sdk.SDKElang;

import java.util.List;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dxAlarmManagerTest {

    private AppActivity activity;
    private ShadowAlarmManager alarms;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void addedNoticesArePostedWhenDueAndEachOpensGame() throws PendingIntent.CanceledException {
        // The clock is read on each side of the call because the trigger time is taken from the
        // current time inside it.
        long before = System.currentTimeMillis();
        SDKElang.addNoticfy("Energy", "Your energy is full", 60.7f, 9f, 0f);
        long after = System.currentTimeMillis();
        SDKElang.addNoticfy("Gift", "A gift waits", 30f, 10f, 0f);

        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(2, scheduled.size());
        // The energy alarm was added first and sits at index 1 of the shadow's list. Its 60.7 s
        // delay counts as 60 000 ms with the fraction dropped, so subtracting that must land
        // between the two clock readings.
        long energyAt = scheduled.get(1).getTriggerAtMs() - 60_000;
        assertTrue(before <= energyAt && energyAt <= after);

        alarms.fireAlarm(scheduled.get(1));
        alarms.fireAlarm(scheduled.get(0));
        // Running the main looper lets the fired broadcasts reach the receiver before the
        // notifications are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> posted = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(2, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Energy", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your energy is full", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        for (Notification each : posted) {
            each.contentIntent.send();
            assertEquals(AppActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void removedNoticeLeavesNoAlarm() {
        SDKElang.addNoticfy("Energy", "Your energy is full", 60f, 9f, 0f);
        SDKElang.addNoticfy("Gift", "A gift waits", 30f, 10f, 0f);

        // Key 9.2 cancels request code 9. The cancel builds an intent without the extra, which
        // still matches because PendingIntent matching ignores extras.
        SDKElang.removeNoticfy(9.2f);

        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        assertEquals(10, shadowOf(scheduled.get(0).operation).getRequestCode());
    }
}
