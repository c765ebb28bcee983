package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Holds a LaunchPage so callbacks can reach the page through one shared reference. As the page's
 * in-app update listener it offers the install snackbar once an update has downloaded.
 */
public final class LaunchPageRef implements InstallStateUpdatedListener {
    public final LaunchPage page;

    public LaunchPageRef(LaunchPage page) {
        this.page = page;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            page.showUpdateSnackbar();
        }
    }
}
