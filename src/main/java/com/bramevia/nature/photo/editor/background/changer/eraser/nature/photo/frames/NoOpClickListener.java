/*
 * Click listener whose onClick body is empty, so clicks on a view using it have no effect.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override 
    public void onClick(View view) {
    }
}
