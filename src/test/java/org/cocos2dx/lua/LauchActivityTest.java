/*
 * Pins the splash activity's timing on Robolectric's main looper clock. It shows one ImageView,
 * starts AppActivity after 2000 ms with zoom transitions, and finishes within a further second.
 * Leaving during the delay must drop the pending start, and an instance that is not the task root
 * must finish in onCreate without adding any view.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LauchActivityTest {

    @Test
    public void showsLogoThenStartsAppActivityAndFinishes() {
        LauchActivity activity = Robolectric.buildActivity(LauchActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ImageView);

        ShadowLooper looper = shadowOf(activity.getMainLooper());
        // At 1900 ms nothing has started; the next 100 ms reaches the 2000 ms mark.
        looper.idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(activity).getNextStartedActivity());
        looper.idleFor(Duration.ofMillis(100));
        assertEquals(AppActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        int enter = shadowOf(activity).getPendingTransitionEnterAnimationResourceId();
        int exit = shadowOf(activity).getPendingTransitionExitAnimationResourceId();
        // Both transition ids must resolve to the zoomin and zoomout animation resources and must
        // load.
        assertEquals("com.selvodex.elang:anim/zoomin", activity.getResources().getResourceName(enter));
        assertEquals("com.selvodex.elang:anim/zoomout", activity.getResources().getResourceName(exit));
        assertNotNull(AnimationUtils.loadAnimation(activity, enter));
        assertNotNull(AnimationUtils.loadAnimation(activity, exit));
        assertFalse(activity.isFinishing());

        looper.idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingDuringTheDelayDropsThePendingLaunchAndReturningStartsOneAnew() {
        ActivityController<LauchActivity> controller = Robolectric.buildActivity(LauchActivity.class).setup();
        LauchActivity activity = controller.get();
        ShadowLooper looper = shadowOf(activity.getMainLooper());

        looper.idleFor(Duration.ofMillis(1000));
        controller.pause().stop();
        // Three more seconds run well past the original 2000 ms, so a null here shows the pending
        // start was removed, not merely late.
        looper.idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(activity).getNextStartedActivity());

        controller.restart().resume();
        looper.idleFor(Duration.ofSeconds(2));
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        // The second null proves only one start came after resuming, so the dropped start did not
        // also fire.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void finishesAtOnceWhenNotTaskRoot() {
        ActivityController<LauchActivity> controller = Robolectric.buildActivity(LauchActivity.class);
        // Task-root state has to be set before create, because the check happens inside onCreate.
        shadowOf(controller.get()).setIsTaskRoot(false);
        LauchActivity activity = controller.create().get();

        assertTrue(activity.isFinishing());
        assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }
}
