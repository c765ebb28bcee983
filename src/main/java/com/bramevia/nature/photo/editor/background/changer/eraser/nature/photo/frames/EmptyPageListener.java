package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

/**
 * All three callbacks ignore their arguments and do nothing.
 */
public final class EmptyPageListener implements h2.e_2 {
    @Override
    public final void a(int i) {
    }

    @Override
    public final void b(int i) {
    }

    @Override
    public final void c(int i, float f) {
    }
}
