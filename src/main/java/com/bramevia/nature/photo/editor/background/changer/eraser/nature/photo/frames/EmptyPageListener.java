/*
 * A ViewPager page-change listener whose three callbacks do nothing, for places that need a
 * listener but no reaction to paging.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import androidx.viewpager.widget.ViewPager;

public final class EmptyPageListener implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageSelected(int i) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }
}
