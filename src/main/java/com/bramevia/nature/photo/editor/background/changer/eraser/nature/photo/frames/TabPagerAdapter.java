/*
 * Supplies a ViewPager with fragments and tab titles kept in two parallel lists filled through
 * addFragment. The count, the titles and the pages are all read by position, so index i of
 * fragments pairs with index i of titles. Every branch of the pageType switches returns the same
 * result.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final int pageType;
    /**
     * Raw list kept in step with titles by addFragment; its items are cast to Fragment when read.
     */
    public ArrayList fragments;
    public ArrayList titles;

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        // The one-argument constructor always uses page type 1 and starts both lists empty.
        pageType = 1;
        fragments = new ArrayList();
        titles = new ArrayList();
    }

    public TabPagerAdapter(FragmentManager fragmentManager, int pageType) {
        super(fragmentManager);
        this.pageType = pageType;
    }

    @Override
    public final int getCount() {
        switch (pageType) {
            case 0:
                return this.fragments.size();
            case 1:
                return this.fragments.size();
            default:
                return this.fragments.size();
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (pageType) {
            case 0:
                return (CharSequence) this.titles.get(position);
            case 1:
                return (CharSequence) this.titles.get(position);
            default:
                return (CharSequence) this.titles.get(position);
        }
    }

    @Override
    public final Fragment getItem(int position) {
        switch (pageType) {
            case 0:
                return (Fragment) this.fragments.get(position);
            case 1:
                return (Fragment) this.fragments.get(position);
            default:
                return (Fragment) this.fragments.get(position);
        }
    }

    /**
     * getCount reads the lists directly, so pages added after the adapter is attached need
     * notifyDataSetChanged before the pager shows them. A failure inside the add is logged and not
     * rethrown.
     */
    public void addFragment(Fragment fragment, String title) {
        try {
            this.fragments.add(fragment);
            this.titles.add(title);
        } catch (Exception e) {
            Log.e("Bgchanger", "An error occurred", e);
        }
    }
}
