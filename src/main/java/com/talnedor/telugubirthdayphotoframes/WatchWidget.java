/*
 * Home screen widget: on each update it applies the same layout to every given widget id, with a
 * click target that opens ActivitySplash.
 */
package com.talnedor.telugubirthdayphotoframes;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class WatchWidget
	extends AppWidgetProvider
{
	@Override
	public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
	{
		RemoteViews rviews = new RemoteViews(context.getPackageName(), R.layout.watch_widget);
		Intent it = new Intent(context, ActivitySplash.class);
		// Request code 0 and FLAG_UPDATE_CURRENT make every update reuse one PendingIntent.
		PendingIntent pi =
			PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		rviews.setOnClickPendingIntent(R.id.a1, pi);
		appWidgetManager.updateAppWidget(appWidgetIds, rviews);
	}
}
