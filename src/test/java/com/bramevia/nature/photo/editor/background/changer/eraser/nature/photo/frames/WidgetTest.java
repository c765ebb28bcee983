/*
 * Robolectric test of the home-screen widget. Robolectric's widget manager creates the widget,
 * which runs its onUpdate. A click on the widget's image should start LaunchPage.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widget: placing it runs onUpdate; tapping its picture opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    @Test
    public void tappingTheWidgetOpensTheHomeScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The widget is created from Widget_activity with widget_layout, and the returned id is
        // used to fetch its views.
        int id = widgets.createWidget(Widget_activity.class, R.layout.widget_layout);

        widgets.getViewFor(id).findViewById(R.id.image).performClick();
        // The start is queued on the application, because the widget has no activity of its own.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchPage.class.getName(), opened.getComponent().getClassName());
    }
}
