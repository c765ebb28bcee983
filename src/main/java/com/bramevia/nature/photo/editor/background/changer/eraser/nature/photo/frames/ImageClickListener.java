package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.subscription2.PremiumPageActivity;

import config.AppFlags;

import java.io.File;

/**
 * Handles a tap on a frame of FrontViewAdapter's grid, like FrameItemClickListener does for
 * PhotoFrameAdapter: a pro frame opens the premium page unless purchased; a frame already in the
 * fragment's folder gives its "_b" and "_f" bitmaps and the host screen goes on with it; otherwise
 * the frame is downloaded, with the cell's download counter updated when it is done.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final FrontViewAdapter adapter;
    public final int position;
    public final FrontViewHolder holder;
    public final CategoryItem item;

    public ImageClickListener(FrontViewAdapter adapter, int position, FrontViewHolder holder, CategoryItem item) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        FrameListFragment fragment = this.adapter.fragment;
        CategoryItem item = this.item;
        try {
            // These are stored before any branch, so the premium, cached and download paths all
            // leave the chosen category and position for the host.
            FrameListFragment.defaultCategory = item.type;
            FrameListFragment.cachedCount = this.position;
            // Pro frames stop here for non-buyers: nothing is decoded or downloaded.
            if (item.isPro && !AppFlags.isPurchased) {
                fragment.startActivity(new Intent(fragment.getActivity(), PremiumPageActivity.class));
            } else if (fragment.cachedFiles != null && fragment.cachedFiles.contains(item.zipName)) {
                File folder = new File(fragment.folderPath + File.separator + item.zipName);
                File[] files = folder.listFiles();
                // listFiles gives null for a missing or unreadable folder; the host is still told
                // to go on, with whatever bitmaps were cached before.
                if (files != null) {
                    for (File file : files) {
                        String path = file.getAbsolutePath();
                        // This matches a substring of the whole path, folder included, so one path
                        // can set both bitmaps. With several matching files, the last one listed
                        // wins.
                        if (path.contains("_b")) {
                            FrameListFragment.cachedBitmap = BitmapFactory.decodeFile(path);
                        }
                        if (path.contains("_f")) {
                            FrameListFragment.cachedBitmapPreview = BitmapFactory.decodeFile(path);
                        }
                    }
                }
                ((OnAdFinishedListener) fragment.context).onAdFinished(this.position);
            } else if (NetUtils.isNetworkAvailable(fragment.getContext())) {
                FrameListFragment.downloadZipWithStatus(fragment, item.zipName, item.url, this.position, this.holder.downloadsView);
            } else {
                fragment.showToast(fragment.getResources().getString(R.string.no_internet_connection));
            }
        } catch (OutOfMemoryError | Exception e) {
            // OutOfMemoryError from decoding large frames is caught as well, so a failed decode is
            // only logged.
            e.printStackTrace();
        }
    }
}
