/*
 * On click, opens the MoreApps screen from the launch page. It passes the page's dataFrom value
 * under the "datafrom" extra and replaces the default screen transition with a fade.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Intent;
import android.view.View;

public final class MoreAppsClickListener2 implements View.OnClickListener {
    public final LaunchPage page;

    public MoreAppsClickListener2(LaunchPage launchPage) {
        this.page = launchPage;
    }

    @Override
    public void onClick(View view) {
        LaunchPage launchPage= this.page;
        Intent intent = new Intent(launchPage, MoreApps.class);
        intent.putExtra("datafrom", launchPage.dataFrom);
        launchPage.startActivity(intent);
        // This is called right after startActivity so that the fade applies to this transition.
        launchPage.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }
}
