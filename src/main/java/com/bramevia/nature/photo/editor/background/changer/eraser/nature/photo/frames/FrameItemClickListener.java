/*
 * Handles a tap on a frame cell. It first records the folder, position and tapped item in
 * FrameListFragment's static state and clears the selection. It then either opens the premium
 * page, downloads the item's zip, shows a no-internet toast, or, if the zip name is already in
 * cachedFiles, decodes bitmaps from that folder and reports the position to the fragment's context
 * as an OnAdFinishedListener. Purchased users skip the pro check; free items and purchased users
 * otherwise take the same download-or-cache steps.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.subscription2.PremiumPageActivity;

import config.AppFlags;

import java.io.File;

public final class FrameItemClickListener implements View.OnClickListener {
    /**
     * Adapter whose host fragment holds the item list, the cached file names and the folder path.
     */
    public final PhotoFrameAdapter adapter;
    /**
     * Position in the fragment's items list at binding time; it is used to read the current item
     * and is passed on to downloads and callbacks.
     */
    public final int position;
    /**
     * Used only for the isPro check; the download and cache decisions use the entry read from the
     * list at position.
     */
    public final CategoryItem item;

    public FrameItemClickListener(PhotoFrameAdapter adapter, int position, CategoryItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        PhotoFrameAdapter photoFrameAdapter = adapter;
        // Despite the variable name, this is the FrameListFragment that hosts the adapter.
        FrameListFragment connectivityActivity = photoFrameAdapter.host;
        // First set to the folder name, which is what clearSelection sees; it is overwritten with
        // the item's type once the item is read.
        FrameListFragment.defaultCategory = connectivityActivity.folderName;
        final int position = this.position;
        FrameListFragment.cachedCount = position;
        connectivityActivity.clearSelection();
        // Becomes the adapter's current item, which the download and cache steps below use.
        CategoryItem currentItem = (CategoryItem) connectivityActivity.items.get(position);
        photoFrameAdapter.currentItem = currentItem;
        FrameListFragment.defaultCategory = currentItem.type;
        // When purchased, isPro is never consulted.
        if (AppFlags.isPurchased) {
            // Nothing cached yet means a download; when items is null, the size check is never
            // evaluated.
            if (connectivityActivity.items == null || connectivityActivity.cachedFiles.size() <= 0) {
                if (NetUtils.isNetworkAvailable(connectivityActivity.getContext())) {
                    CategoryItem currentItem1 = photoFrameAdapter.currentItem;
                    // downloadZip receives the fragment, the zip name, its URL and the tapped
                    // position.
                    FrameListFragment.downloadZip(connectivityActivity, currentItem1.zipName, currentItem1.url, position);
                } else {
                    connectivityActivity.showToast(connectivityActivity.getResources().getString(R.string.no_internet_connection));
                }
            } else if (!connectivityActivity.cachedFiles.contains(photoFrameAdapter.currentItem.zipName)) {
                // The cache list is non-empty but lacks this zip, so it must be fetched.
                if (NetUtils.isNetworkAvailable(connectivityActivity.getContext())) {
                    CategoryItem currentItem2 = photoFrameAdapter.currentItem;
                    FrameListFragment.downloadZip(connectivityActivity, currentItem2.zipName, currentItem2.url, position);
                } else {
                    connectivityActivity.showToast(connectivityActivity.getResources().getString(R.string.no_internet_connection));
                }
            } else {
                // The zip is cached: the first matching name becomes pendingName, and its folder
                // is folderPath + separator + name, e.g. "/f" and "a" give "/f/a".
                for (int index = 0; index < connectivityActivity.cachedFiles.size(); index++) {
                    if (((String) connectivityActivity.cachedFiles.get(index)).equals(photoFrameAdapter.currentItem.zipName)) {
                        connectivityActivity.pendingName = (String) connectivityActivity.cachedFiles.get(index);
                        File file = new File(connectivityActivity.folderPath + File.separator + connectivityActivity.pendingName);
                        if (file.isDirectory()) {
                            // Any file whose path contains "_b" is decoded into cachedBitmap, and
                            // any containing "_f" into cachedBitmapPreview; a path with both sets
                            // both, and when several files match, the last one listed wins.
                            // onAdFinished(position) is called afterwards whether or not the path
                            // was a directory.
                            for (File file2 : file.listFiles()) {
                                String absolutePath = file2.getAbsolutePath();
                                if (absolutePath.contains("_b")) {
                                    FrameListFragment.cachedBitmap = BitmapFactory.decodeFile(absolutePath);
                                }
                                if (absolutePath.contains("_f")) {
                                    FrameListFragment.cachedBitmapPreview = BitmapFactory.decodeFile(absolutePath);
                                }
                            }
                            ((OnAdFinishedListener) connectivityActivity.context).onAdFinished(position);
                        } else {
                            ((OnAdFinishedListener) connectivityActivity.context).onAdFinished(position);
                        }
                        // Stops after the first matching name, so duplicate names are handled
                        // once.
                        return;
                    }
                }
            }
        } else if (this.item.isPro) {
            // Not purchased and pro: only the premium page opens, but the static fields and
            // current item were already updated above.
            connectivityActivity.startActivity(new Intent(connectivityActivity.getActivity(), PremiumPageActivity.class));
        } else if (connectivityActivity.items == null || connectivityActivity.cachedFiles.size() <= 0) {
            if (NetUtils.isNetworkAvailable(connectivityActivity.getContext())) {
                CategoryItem currentItem3 = photoFrameAdapter.currentItem;
                FrameListFragment.downloadZip(connectivityActivity, currentItem3.zipName, currentItem3.url, position);
            } else {
                connectivityActivity.showToast(connectivityActivity.getResources().getString(R.string.no_internet_connection));
            }
        } else if (!connectivityActivity.cachedFiles.contains(photoFrameAdapter.currentItem.zipName)) {
            if (NetUtils.isNetworkAvailable(connectivityActivity.getContext())) {
                CategoryItem currentItem4 = photoFrameAdapter.currentItem;
                FrameListFragment.downloadZip(connectivityActivity, currentItem4.zipName, currentItem4.url, position);
            } else {
                connectivityActivity.showToast(connectivityActivity.getResources().getString(R.string.no_internet_connection));
            }
        } else {
            // Same lookup as the purchased path: the first match is decoded from its folder, and
            // the listener is notified.
            for (int i2 = 0; i2 < connectivityActivity.cachedFiles.size(); i2++) {
                if (((String) connectivityActivity.cachedFiles.get(i2)).equals(photoFrameAdapter.currentItem.zipName)) {
                    connectivityActivity.pendingName = (String) connectivityActivity.cachedFiles.get(i2);
                    File file3 = new File(connectivityActivity.folderPath + File.separator + connectivityActivity.pendingName);
                    if (file3.isDirectory()) {
                        for (File file4 : file3.listFiles()) {
                            String absolutePath2 = file4.getAbsolutePath();
                            if (absolutePath2.contains("_b")) {
                                FrameListFragment.cachedBitmap = BitmapFactory.decodeFile(absolutePath2);
                            }
                            if (absolutePath2.contains("_f")) {
                                FrameListFragment.cachedBitmapPreview = BitmapFactory.decodeFile(absolutePath2);
                            }
                        }
                        ((OnAdFinishedListener) connectivityActivity.context).onAdFinished(position);
                    } else {
                        ((OnAdFinishedListener) connectivityActivity.context).onAdFinished(position);
                    }
                    return;
                }
            }
        }
    }
}
