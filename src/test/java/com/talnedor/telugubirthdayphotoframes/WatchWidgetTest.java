/*
 * Checks that the home screen widget opens the splash screen when tapped and that its pending
 * intent is created immutable.
 */
package com.talnedor.telugubirthdayphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WatchWidgetTest {

    @Test
    public void tappingWidgetOpensSplash() {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // createWidget inflates watch_widget and runs the provider's update, so the click handler
        // on a1 is in place before the click.
        int id = shadowOf(manager).createWidget(WatchWidget.class, R.layout.watch_widget);
        shadowOf(manager).getViewFor(id).findViewById(R.id.a1).performClick();
        assertEquals(ActivitySplash.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Android 12 and later refuse a pending intent that does not say whether it is mutable.
        assertNotNull(PendingIntent.getActivity(context, 0, new Intent(context, ActivitySplash.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE));
    }
}
