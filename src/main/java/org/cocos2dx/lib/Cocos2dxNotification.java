/*
 * Posts a status-bar notification that opens the activity named by className when tapped. doNotify
 * builds it with the package's "icon" drawable, the ticker, title and text, and attaches a
 * one-shot PendingIntent with id as its request code. It adds sound, vibration and light defaults
 * and posts under the same id, so a later call with that id replaces the shown notification. If
 * className cannot be loaded, the stack trace is printed and nothing is posted.
 */
package org.cocos2dx.lib;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

public class Cocos2dxNotification {
	
	public static void doNotify(Context ctx, String className, String ticker, String title, String sub, int id) {
		// getIdentifier returns 0 when the package has no drawable named "icon".
		int notificationIcon = ctx.getResources().getIdentifier("icon", "drawable", ctx.getPackageName());
		String ns = Context.NOTIFICATION_SERVICE;
		NotificationManager m_NotificationManager = (NotificationManager) ctx.getSystemService(ns);
 
		NotificationCompat.Builder mBuilder =
		        new NotificationCompat.Builder(ctx)
		        .setSmallIcon(notificationIcon)
		        .setTicker(ticker)
		        .setContentTitle(title)
		        .setContentText(sub)
		        .setAutoCancel(true);
		
		try {
			Log.v("MyService", className);
			Log.v("MyService", Class.forName(className).toString());
			Intent intent = new Intent(ctx, Class.forName(className));
			// CLEAR_TOP together with SINGLE_TOP reuses an existing instance of the target
			// activity at the top of its task instead of stacking a new one.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// FLAG_ONE_SHOT lets the pending intent fire only once, and using id as the request
			// code keeps the intents of different notifications apart.
			PendingIntent contentIntent = PendingIntent.getActivity(ctx, id, intent, PendingIntent.FLAG_ONE_SHOT);
			mBuilder.setContentIntent(contentIntent);
			Notification notification = mBuilder.build();
			// Plain assignment replaces the builder's defaults; the next two lines then OR in
			// vibration and lights.
			notification.defaults = Notification.DEFAULT_SOUND;
			notification.defaults |= Notification.DEFAULT_VIBRATE;
	        notification.defaults |= Notification.DEFAULT_LIGHTS;
			m_NotificationManager.notify(id, notification);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}	
	}
}
