// Stand-in for Play Core's AppUpdateManagerFactory: the app's update manager, which never finds an update.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new NoUpdateManager();
    }

    /**
     * Play is not reachable: the info task completes at once with "no update available", no
     * install state ever changes, and completeUpdate fails as it does without a downloaded update.
     */
    private static final class NoUpdateManager implements AppUpdateManager {
        @Override
        public Task<AppUpdateInfo> getAppUpdateInfo() {
            return Tasks.forResult(new AppUpdateInfo());
        }

        @Override
        public void registerListener(InstallStateUpdatedListener listener) {
        }

        @Override
        public void unregisterListener(InstallStateUpdatedListener listener) {
        }

        @Override
        public Task<Void> completeUpdate() {
            TaskCompletionSource<Void> source = new TaskCompletionSource<>();
            source.setException(new IllegalStateException("No downloaded update to install."));
            return source.getTask();
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, Activity activity, AppUpdateOptions options, int requestCode) {
            return appUpdateInfo.isUpdateTypeAllowed(options);
        }
    }
}
