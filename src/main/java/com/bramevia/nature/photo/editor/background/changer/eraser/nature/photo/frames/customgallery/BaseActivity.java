/*
 * Base activity that gates input and navigation on lifecycle state. onPause sets paused, which
 * makes dispatchTouchEvent swallow touches, and onResume clears it and re-enables launching. The
 * startActivity overrides let one launch through per resume. Any configuration change relaunches
 * the app through SplashScreenActivity with the launcher intent under "restart_intents", then ends
 * the process.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.customgallery;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.view.MotionEvent;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.SplashScreenActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseActivity extends AppCompatActivity {
    /**
     * Static, so shared by every instance; onStop lowers it but stops at zero.
     */
    public static int activeCount;
    public boolean paused = false;
    /**
     * Final and true, so the touch gate in dispatchTouchEvent depends on paused alone.
     */
    public final boolean touchEnabled = true;
    public boolean startAllowed = true;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (paused || !touchEnabled) {
            // Returning true marks the event as handled, so no view in this activity receives it
            // while paused.
            return true;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Asks the package manager for MAIN/DEFAULT activities and targets the first one in this app's
     * package.
     */
    public final Intent getLauncherIntent() {
        try {
            Intent intent = new Intent("android.intent.action.MAIN", null);
            // The launched activity starts a fresh task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addCategory("android.intent.category.DEFAULT");
            for (ResolveInfo resolveInfo : getPackageManager().queryIntentActivities(intent, 0)) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                if (activityInfo.packageName.equals(getPackageName())) {
                    intent.setComponent(new ComponentName(getPackageName(), activityInfo.name));
                    return intent;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no activity matches or the query threw, so callers get an
        // IllegalStateException either way.
        throw new IllegalStateException(getResources().getString(R.string.unabletodetermine));
    }

    // Restarts the app through the splash screen on any configuration change.
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        try {
            Intent intent = new Intent(this, SplashScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            List asList = Arrays.asList(getLauncherIntent());
            // The extra needs an ArrayList, hence the copy of the one-element list.
            intent.putParcelableArrayListExtra("restart_intents", new ArrayList<>(asList));
            // Calls the superclass directly, so the startAllowed gate in this class's
            // startActivity does not apply.
            super.startActivity(intent);
            finish();
            finishAffinity();
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when a step in the try block threw, for example getLauncherIntent finding
        // no launcher; otherwise System.exit ends the process first.
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            this.startAllowed = true;
            this.paused = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        int i = activeCount;
        if (i > 0) {
            activeCount = i - 1;
        }
        super.onStop();
    }

    // Only one launch is allowed until the next resume.
    @Override
    public final void startActivity(Intent intent) {
        try {
            if (this.startAllowed) {
                super.startActivity(intent);
                // Cleared only after the launch returns without throwing; a failed launch leaves
                // the next attempt allowed.
                this.startAllowed = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void startActivityForResult(Intent intent, int i) {
        try {
            if (this.startAllowed) {
                super.startActivityForResult(intent, i);
                // Shares the startAllowed flag with startActivity, so either kind of launch blocks
                // the other until onResume.
                this.startAllowed = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
