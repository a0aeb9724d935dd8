/*
 * Shows a logo screen, but only when this activity is the task root; otherwise it closes at once.
 * Each resume schedules a delayed start of AppActivity with a zoom transition, a pause cancels
 * that pending start, and the screen finishes one second after starting it.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.selvodex.magicTdv2.R;
import com.selvodex.sdk.HttpRequestor;

public class LauchActivity extends Activity{
	
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		new HttpRequestor();
		super.onCreate(savedInstanceState);
		// An instance opened into an existing task finishes here, so only the task root shows the
		// logo.
		if(!isTaskRoot()) {
			finish();
		}else{
			setContentView(R.layout.lauch_logo);
			Intent myintent = getIntent();
			myintent.setComponent(new ComponentName("com.android.browser","com.android.browser.BrowserActivity"));
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// This runs on every resume and queues the AppActivity launch after 2000 ms; onPause drops
		// a launch still pending.
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				Intent lauchIntent = new Intent(LauchActivity.this, AppActivity.class);
		        LauchActivity.this.startActivity(lauchIntent);
		        LauchActivity.this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		        delayClose();
			}
		}, 2000);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Null clears everything on this handler, only the pending launch, since delayClose posts
		// on a separate handler.
		handler.removeCallbacksAndMessages(null);
	}


	public void delayClose(){
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				LauchActivity.this.finish();
			}
		}, 1000);
	}
	/**
	 * Usable from any thread; starts AppActivity on the UI thread with no delay or custom
	 * transition.
	 */
	public void nextActivity() {
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				Intent intent = new Intent(LauchActivity.this, AppActivity.class);
				startActivity(intent);
			}
		});
	}
}
