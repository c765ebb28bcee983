/*
 * Home screen widget provider that, on every update, gives all of its widget instances the same
 * layout, with an image that opens LaunchPage when tapped. The PendingIntent uses request code 0
 * and FLAG_UPDATE_CURRENT, so repeated updates reuse and refresh one intent, and it is marked
 * immutable. Failures are only logged.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;


public class Widget_activity extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
            Intent intent = new Intent(context, LaunchPage.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                    | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.image, pendingIntent);
            appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);

        } catch (Exception e) {
            Log.e("TAG", "Error occurred", e);
        }
    }
}
