package org.cocos2dx.lib;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Schedules local notifications with AlarmManager. The alarm's broadcast comes back to this
 * receiver, which posts the notification through Cocos2dxNotification.
 */
public class Cocos2dxAlarmManager extends BroadcastReceiver {

    private static final String EXTRA_NOTIFY = "notify";

    /**
     * Reads title, content, delalt (seconds), key and packageName (the activity to open) from
     * json, and sets an alarm delalt seconds from now whose request code is key.
     */
    public static void alarmNotify(Context context, String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        long triggerAt = System.currentTimeMillis() + object.getInt("delalt") * 1000L;
        Intent intent = new Intent(context, Cocos2dxAlarmManager.class).putExtra(EXTRA_NOTIFY, json);
        alarmManager(context).set(AlarmManager.RTC_WAKEUP, triggerAt,
                PendingIntent.getBroadcast(context, object.getInt("key"), intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /** Cancels the alarm set with this key. */
    public static void cancelNotify(Context context, int key) {
        alarmManager(context).cancel(PendingIntent.getBroadcast(context, key,
                new Intent(context, Cocos2dxAlarmManager.class), PendingIntent.FLAG_UPDATE_CURRENT));
    }

    private static AlarmManager alarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            JSONObject object = new JSONObject(intent.getStringExtra(EXTRA_NOTIFY));
            String title = object.getString("title");
            Cocos2dxNotification.doNotify(context, object.getString("packageName"), title, title,
                    object.getString("content"), object.getInt("key"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
