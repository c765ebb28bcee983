/*
 * On any click, plays the page's bounceAnimation3 on its backImage; the clicked view itself is not
 * used.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;

public final class LaunchAnimationClickListener implements View.OnClickListener {
    public final LaunchPage page;

    public LaunchAnimationClickListener(LaunchPage launchPage) {
        this.page = launchPage;
    }

    @Override
    public void onClick(View view) {
        LaunchPage launchPage = this.page;
        launchPage.backImage.startAnimation(launchPage.bounceAnimation3);
    }
}
