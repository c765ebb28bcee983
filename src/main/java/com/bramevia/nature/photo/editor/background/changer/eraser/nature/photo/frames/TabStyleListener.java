/*
 * Rebuilds a TabLayout tab's custom view as a freshly inflated tabtext label each time that tab is
 * selected or unselected. The untyped target is cast according to kind, and the new label is
 * stored in a field of that target. On the main screen the title list depends on whether data has
 * loaded, whether the network is up and whether the frames download folder holds files.
 * onTabUnselected calls the base listener first, but onTabSelected never calls it.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.File;

import models.CustomTemplate;
import models.BackgroundItem;

// Puts a styled label on the selected or unselected tab of the frames fragment (kind 0),
// the main screen (kind 1) or the sticker picker (any other kind).
public final class TabStyleListener extends TabLayout.ViewPagerOnTabSelectedListener {
    /**
     * Must match the class of target, or the casts in both callbacks throw ClassCastException.
     */
    public final int kind;
    /**
     * Held as Object and cast in each branch; every callback overwrites one of its public label
     * fields.
     */
    public final Object target;

    public TabStyleListener(Object target, ViewPager pager, int kind) {
        super(pager);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Each branch inflates a fresh tabtext label, fills it for the tab at tab.getPosition(), and
        // installs it as that tab's custom view.
        switch (kind) {
            case 0: {
                // The loop stops at the index equal to the tab position and styles only that tab.
                // For example, position 2 skips 0 and 1, uses the title at index 2, and returns.
                int position = tab.getPosition();
                FrameTabsFragment fragment = (FrameTabsFragment) target;
                // Inflated with a null parent, so layout params on the layout root are not applied
                // to the label.
                fragment.selectedLabel = (TextView) LayoutInflater.from(fragment.getContext()).inflate(R.layout.tabtext, null);
                for (int i = 0; i <= FrameTabsFragment.tabTitles.size(); i++) {
                    if (position == i) {
                        // tabTitles is static, so every FrameTabsFragment instance shares one
                        // title list.
                        fragment.selectedLabel.setText((CharSequence) FrameTabsFragment.tabTitles.get(i));
                        fragment.selectedLabel.setTextSize(15.0f);
                        fragment.selectedLabel.setTextColor(Color.parseColor("#FFFFFF"));
                        fragment.selectedLabel.setTypeface(Typeface.DEFAULT_BOLD);
                        fragment.selectedLabel.setBackgroundResource(R.drawable.tab_select_bg);
                        // The previous custom view is cleared, then the new label is installed on
                        // the tab at i, which equals the selected position.
                        fragment.tabLayout.getTabAt(i).setCustomView(null);
                        fragment.tabLayout.getTabAt(i).setCustomView(fragment.selectedLabel);
                        return;
                    }
                }
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) target;
                try {
                    int position = tab.getPosition();
                    // The frames folder lives under the app's private files directory; only
                    // whether it holds files matters below.
                    String path = activity.getFilesDir().getPath();
                    File file = new File(path + File.separator + "Nature Bg Changer" + File.separator + "ImageDownloads" + File.separator + "frames");
                    activity.effectsLabelTop = (TextView) LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.tabtext, null);
                    // Titles come from customBackgrounds only when data has loaded, the network is
                    // available and the frames folder holds at least one file. Every other
                    // combination reads webBackgrounds.
                    if (activity.dataLoaded) {
                        if (NetUtils.isNetworkAvailable(activity.getApplicationContext())) {
                            // listFiles returns null when the folder is missing or is not a
                            // directory, and that is handled like an empty folder.
                            File[] listFiles = file.listFiles();
                            if (listFiles == null || listFiles.length <= 0) {
                                for (int i = 0; i <= activity.webBackgrounds.size(); i++) {
                                    if (position == i) {
                                        // webBackgrounds is a raw list whose entries are cast to
                                        // BackgroundItem; the entry at the tab's index supplies
                                        // the text.
                                        activity.effectsLabelTop.setText(((BackgroundItem) activity.webBackgrounds.get(i)).title);
                                        activity.effectsLabelTop.setTextSize(15.0f);
                                        // Style 0 is Typeface.NORMAL, so the activity's
                                        // tabTypeface family is used without bold.
                                        activity.effectsLabelTop.setTypeface(Typeface.create(activity.tabTypeface, 0));
                                        activity.effectsLabelTop.setBackgroundResource(R.drawable.tab_select_view);
                                        activity.effectsLabelTop.setTextColor(Color.parseColor("#ffffff"));
                                        activity.tabLayout.getTabAt(i).setCustomView(null);
                                        activity.tabLayout.getTabAt(i).setCustomView(activity.effectsLabelTop);
                                        return;
                                    }
                                }
                                return;
                            }
                            // Reached only with data loaded, a network and a non-empty folder. The
                            // entry at the tab's index in customBackgrounds is cast to
                            // CustomTemplate for its title.
                            for (int i = 0; i <= activity.customBackgrounds.size(); i++) {
                                if (position == i) {
                                    activity.effectsLabelTop.setText(((CustomTemplate) activity.customBackgrounds.get(i)).title);
                                    activity.effectsLabelTop.setTextSize(15.0f);
                                    activity.effectsLabelTop.setTypeface(Typeface.create(activity.tabTypeface, 0));
                                    activity.effectsLabelTop.setBackgroundResource(R.drawable.tab_select_view);
                                    activity.effectsLabelTop.setTextColor(Color.parseColor("#ffffff"));
                                    activity.tabLayout.getTabAt(i).setCustomView(null);
                                    activity.tabLayout.getTabAt(i).setCustomView(activity.effectsLabelTop);
                                    return;
                                }
                            }
                            return;
                        }
                        // Data has loaded but there is no network, so the web list is used with
                        // the same styling.
                        for (int i = 0; i <= activity.webBackgrounds.size(); i++) {
                            if (position == i) {
                                activity.effectsLabelTop.setText(((BackgroundItem) activity.webBackgrounds.get(i)).title);
                                activity.effectsLabelTop.setTextSize(15.0f);
                                activity.effectsLabelTop.setTypeface(Typeface.create(activity.tabTypeface, 0));
                                activity.effectsLabelTop.setBackgroundResource(R.drawable.tab_select_view);
                                activity.effectsLabelTop.setTextColor(Color.parseColor("#ffffff"));
                                activity.tabLayout.getTabAt(i).setCustomView(null);
                                activity.tabLayout.getTabAt(i).setCustomView(activity.effectsLabelTop);
                                return;
                            }
                        }
                        return;
                    }
                    // Data has not loaded yet, so webBackgrounds is used whatever the network
                    // state or the folder contents.
                    for (int i = 0; i <= activity.webBackgrounds.size(); i++) {
                        if (position == i) {
                            activity.effectsLabelTop.setText(((BackgroundItem) activity.webBackgrounds.get(i)).title);
                            activity.effectsLabelTop.setTextSize(15.0f);
                            activity.effectsLabelTop.setTypeface(Typeface.create(activity.tabTypeface, 0));
                            activity.effectsLabelTop.setBackgroundResource(R.drawable.tab_select_view);
                            activity.effectsLabelTop.setTextColor(Color.parseColor("#ffffff"));
                            activity.tabLayout.getTabAt(i).setCustomView(null);
                            activity.tabLayout.getTabAt(i).setCustomView(activity.effectsLabelTop);
                            return;
                        }
                    }
                    return;
                } catch (NullPointerException e) {
                    Log.e("Bgchanger", "An error occurred", e);
                    return;
                } catch (Exception e) {
                    Log.e("Bgchanger", "An error occurred", e);
                    return;
                }
            }
            default: {
                int position = tab.getPosition();
                Sticker_Selection selection = (Sticker_Selection) target;
                // Inflated from the application context rather than the activity, so the
                // activity's theme is not applied to the label.
                selection.selectedLabel = (TextView) LayoutInflater.from(selection.getApplicationContext()).inflate(R.layout.tabtext, null);
                for (int i = 0; i <= Sticker_Selection.tabTitles.size(); i++) {
                    if (position == i) {
                        selection.selectedLabel.setText((CharSequence) Sticker_Selection.tabTitles.get(i));
                        selection.selectedLabel.setTextSize(15.0f);
                        selection.selectedLabel.setTextColor(Color.parseColor("#ffffff"));
                        // Style 1 is Typeface.BOLD applied to the activity's tabTypeface; the
                        // unselected label uses the same typeface.
                        selection.selectedLabel.setTypeface(Typeface.create(selection.tabTypeface, 1));
                        selection.tabLayout.getTabAt(i).setCustomView(null);
                        selection.tabLayout.getTabAt(i).setCustomView(selection.selectedLabel);
                        return;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        switch (kind) {
            case 0: {
                // The base listener runs before the label is rebuilt, as in every kind of this
                // method.
                super.onTabUnselected(tab);
                int position = tab.getPosition();
                FrameTabsFragment fragment = (FrameTabsFragment) target;
                // Stored in unselectedLabel, separate from the selectedLabel written by
                // onTabSelected, so each tab gets its own TextView.
                fragment.unselectedLabel = (TextView) LayoutInflater.from(fragment.getContext()).inflate(R.layout.tabtext, null);
                for (int i = 0; i <= FrameTabsFragment.tabTitles.size(); i++) {
                    if (position == i) {
                        fragment.unselectedLabel.setText((CharSequence) FrameTabsFragment.tabTitles.get(i));
                        fragment.unselectedLabel.setTextSize(15.0f);
                        fragment.unselectedLabel.setTextColor(Color.parseColor("#FFFFFF"));
                        fragment.unselectedLabel.setTypeface(Typeface.DEFAULT_BOLD);
                        // For this kind, the background drawable is the only difference from the
                        // selected style: tab_select here, tab_select_bg when selected.
                        fragment.unselectedLabel.setBackgroundResource(R.drawable.tab_select);
                        fragment.tabLayout.getTabAt(i).setCustomView(null);
                        fragment.tabLayout.getTabAt(i).setCustomView(fragment.unselectedLabel);
                        return;
                    }
                }
                return;
            }
            case 1: {
                super.onTabUnselected(tab);
                int position = tab.getPosition();
                MainActivity activity = (MainActivity) target;
                // Uses the same folder and the same title-source rules as onTabSelected, but
                // stores the label in fontLabel instead of effectsLabelTop.
                File file = new File(activity.getFilesDir().getPath() + File.separator + "Nature Bg Changer" + File.separator + "ImageDownloads" + File.separator + "frames");
                activity.fontLabel = (TextView) LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.tabtext, null);
                // Unlike the selected path, this kind has no try/catch, so a null list or missing
                // tab throws to the caller.
                if (activity.dataLoaded) {
                    if (NetUtils.isNetworkAvailable(activity.getApplicationContext())) {
                        File[] listFiles = file.listFiles();
                        if (listFiles == null || listFiles.length <= 0) {
                            for (int i = 0; i <= activity.webBackgrounds.size(); i++) {
                                // Prints the title at every index the loop checks, including those
                                // before the match.
                                System.out.println("llllllllkaj123 " + ((BackgroundItem) activity.webBackgrounds.get(i)).title);
                                if (position == i) {
                                    activity.fontLabel.setText(((BackgroundItem) activity.webBackgrounds.get(i)).title);
                                    activity.fontLabel.setTypeface(Typeface.create(activity.tabTypeface, 0));
                                    activity.fontLabel.setTextSize(15.0f);
                                    // The drawable, colour, size and typeface match the selected
                                    // style, so on the main screen selected and unselected tabs
                                    // look the same.
                                    activity.fontLabel.setBackgroundResource(R.drawable.tab_select_view);
                                    activity.fontLabel.setTextColor(Color.parseColor("#ffffff"));
                                    activity.tabLayout.getTabAt(i).setCustomView(null);
                                    activity.tabLayout.getTabAt(i).setCustomView(activity.fontLabel);
                                    return;
                                }
                            }
                            return;
                        }
                        // Reached with data loaded, a network and a non-empty folder; the
                        // CustomTemplate title at the tab's index is used.
                        for (int i = 0; i <= activity.customBackgrounds.size(); i++) {
                            if (position == i) {
                                activity.fontLabel.setText(((CustomTemplate) activity.customBackgrounds.get(i)).title);
                                activity.fontLabel.setTypeface(Typeface.create(activity.tabTypeface, 0));
                                activity.fontLabel.setTextSize(15.0f);
                                activity.fontLabel.setBackgroundResource(R.drawable.tab_select_view);
                                activity.fontLabel.setTextColor(Color.parseColor("#ffffff"));
                                activity.tabLayout.getTabAt(i).setCustomView(null);
                                activity.tabLayout.getTabAt(i).setCustomView(activity.fontLabel);
                                return;
                            }
                        }
                        return;
                    }
                    // No network while data is loaded, so the label falls back to the web list.
                    for (int i = 0; i <= activity.webBackgrounds.size(); i++) {
                        if (position == i) {
                            activity.fontLabel.setText(((BackgroundItem) activity.webBackgrounds.get(i)).title);
                            activity.fontLabel.setTypeface(Typeface.create(activity.tabTypeface, 0));
                            activity.fontLabel.setTextSize(15.0f);
                            activity.fontLabel.setBackgroundResource(R.drawable.tab_select_view);
                            activity.fontLabel.setTextColor(Color.parseColor("#ffffff"));
                            activity.tabLayout.getTabAt(i).setCustomView(null);
                            activity.tabLayout.getTabAt(i).setCustomView(activity.fontLabel);
                            return;
                        }
                    }
                    return;
                }
                // Data not loaded, so the web list is used regardless of network or folder.
                for (int i = 0; i <= activity.webBackgrounds.size(); i++) {
                    if (position == i) {
                        activity.fontLabel.setText(((BackgroundItem) activity.webBackgrounds.get(i)).title);
                        activity.fontLabel.setTypeface(Typeface.create(activity.tabTypeface, 0));
                        activity.fontLabel.setTextSize(15.0f);
                        activity.fontLabel.setBackgroundResource(R.drawable.tab_select_view);
                        activity.fontLabel.setTextColor(Color.parseColor("#ffffff"));
                        activity.tabLayout.getTabAt(i).setCustomView(null);
                        activity.tabLayout.getTabAt(i).setCustomView(activity.fontLabel);
                        return;
                    }
                }
                return;
            }
            default: {
                super.onTabUnselected(tab);
                int position = tab.getPosition();
                Sticker_Selection selection = (Sticker_Selection) target;
                // A new label per call, kept apart from selectedLabel on the same
                // Sticker_Selection.
                selection.unselectedLabel = (TextView) LayoutInflater.from(selection.getApplicationContext()).inflate(R.layout.tabtext, null);
                for (int i = 0; i <= Sticker_Selection.tabTitles.size(); i++) {
                    if (position == i) {
                        selection.unselectedLabel.setText((CharSequence) Sticker_Selection.tabTitles.get(i));
                        selection.unselectedLabel.setTypeface(Typeface.create(selection.tabTypeface, 1));
                        selection.unselectedLabel.setTextSize(15.0f);
                        // For sticker tabs this text colour is the only difference from the
                        // selected style, which uses white. The typeface, the size and the lack of
                        // a background drawable are the same in both.
                        selection.unselectedLabel.setTextColor(Color.parseColor("#f70054"));
                        selection.tabLayout.getTabAt(i).setCustomView(null);
                        selection.tabLayout.getTabAt(i).setCustomView(selection.unselectedLabel);
                        return;
                    }
                }
                return;
            }
        }
    }
}
