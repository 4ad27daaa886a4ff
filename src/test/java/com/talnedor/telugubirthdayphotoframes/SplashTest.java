/*
 * Robolectric tests of the start screen's delay and ad load, and of returning the app to the
 * foreground.
 */
package com.talnedor.telugubirthdayphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashLoadsAdThenOpensMainScreenAfterFiveSeconds() {
        ActivitySplash splash = Robolectric.setupActivity(ActivitySplash.class);
        MyApplication app = (MyApplication) splash.getApplication();
        // Running the queued tasks lets the ad load end; with no ad delivered, loading is false
        // and ad stays null.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.appOpenAdManager.loading);
        assertNull(app.appOpenAdManager.ad);
        assertTrue(splash.titleText.getText().toString().contains("Telugu"));
        // Nothing may start before the delay has passed.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Five seconds of looper time: the splash starts MainActivity and finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void comingBackToForegroundLeavesAppAsItWas() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MyApplication app = (MyApplication) controller.get().getApplication();
        // A full pause, stop, start and resume cycle moves the app to the background and back; the
        // app must track the resumed activity and start nothing new.
        controller.pause().stop().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(controller.get(), app.currentActivity);
        assertFalse(controller.get().isFinishing());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
