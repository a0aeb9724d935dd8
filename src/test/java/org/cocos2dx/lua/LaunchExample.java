/*
 * Plays the launch by hand, since Robolectric runs one activity at a time. The splash is built
 * from a launcher intent and its main looper is advanced past the delay. The intent it started is
 * then used to build AppActivity, and one more second shows whether the splash finished.
 */
package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start command: Robolectric stands in for Android and does the host's part, launching
 * the app as the launcher does and printing its log and what each screen shows. Not part of the
 * test run.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    /**
     * Prints each view under the content root with its size and whether it is shown.
     */
    private static void show(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        System.out.println("== " + activity.getClass().getSimpleName() + " shows "
                + content.getChildCount() + " view(s)");
        for (int i = 0; i < content.getChildCount(); i++) {
            View view = content.getChildAt(i);
            System.out.println("   " + view.getClass().getSimpleName() + " "
                    + view.getWidth() + "x" + view.getHeight() + " shown=" + view.isShown());
        }
    }

    @Test
    public void launch() {
        // Sends Android log calls made during the run to standard output.
        ShadowLog.stream = System.out;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LauchActivity lauch = Robolectric.buildActivity(LauchActivity.class, launcher).setup().get();
        show(lauch);

        shadowOf(lauch.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(lauch).getNextStartedActivity();
        System.out.println("== LauchActivity started " + next.getComponent().getClassName());

        // Robolectric records the start but does not create the next activity, so it is built here
        // from the recorded intent.
        AppActivity game = Robolectric.buildActivity(AppActivity.class, next).setup().get();
        show(game);

        shadowOf(lauch.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("== LauchActivity finished: " + lauch.isFinishing());
    }
}
