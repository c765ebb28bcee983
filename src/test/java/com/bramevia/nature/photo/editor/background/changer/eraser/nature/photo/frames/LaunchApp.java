/*
 * Walks the app's start-up through AppStarter, handing it a callback that gets a screen number and
 * its activity. For each screen the callback prints the class name, every non-empty text in
 * visible views, and the path of a PNG drawn from the decor view. The number is reused in the file
 * name, so the screens' images sit side by side in one folder.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a new user would (see AppStarter) and prints each screen (class and visible
 * texts), saving a screenshot of it under target/. Not matched by Surefire's *Test pattern; run
 * it with {@code mvn -q test -Dtest=LaunchApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // The number passed in names the image, so screen 3 is written to screen-3.png and a later
        // run overwrites it.
        AppStarter.start((number, activity) -> {
            System.out.println("== Screen " + number + ": " + activity.getClass().getName());
            printTexts(activity.getWindow().getDecorView());
            System.out.println("   screenshot: " + screenshot(activity, "screen-" + number + ".png"));
        });
    }

    /**
     * Walks the view tree depth first; a view that is not VISIBLE is skipped with all its
     * children, since its texts cannot be seen either.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static File screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so a decor view that has not been
        // laid out yet yields a 1×1 image instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The folder comes from the app.buildDir system property, or "target" relative to the
        // working directory when it is unset.
        File out = new File(System.getProperty("app.buildDir", "target"), name);
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
