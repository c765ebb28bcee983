package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.subscription2.PremiumPageActivity;

import config.AppFlags;

import java.io.File;

/**
 * Handles a tap on a frame: it records the selection, then either downloads the frame, opens the
 * premium page, or loads the frame's bitmaps from disk.
 */
public final class FrameItemClickListener implements View.OnClickListener {
    public final PhotoFrameAdapter adapter;
    public final int position;
    public final StickerItem item;

    public FrameItemClickListener(PhotoFrameAdapter adapter, int position, StickerItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        PhotoFrameAdapter photoFrameAdapter = adapter;
        ConnectivityActivity connectivityActivity = photoFrameAdapter.host;
        // selectedTitle is first set to the current title and is overwritten below with the tapped
        // item's own title.
        ConnectivityActivity.selectedTitle = connectivityActivity.currentTitle;
        final int position = this.position;
        ConnectivityActivity.selectedPosition = position;
        connectivityActivity.updateSelection();
        // The frame is read from the host's frames list at this position, not from this.item. The
        // two must refer to the same entry.
        StickerItem currentItem = (StickerItem) connectivityActivity.frames.get(position);
        photoFrameAdapter.currentItem = currentItem;
        ConnectivityActivity.selectedTitle = currentItem.title;
        // Purchasers skip the premium check. Apart from that, both branches follow the same path:
        // download when the folder is missing, otherwise load it from disk.
        if (AppFlags.purchased) {
            // This null check runs only after frames.get above, so a null frames list would
            // already have thrown.
            if (connectivityActivity.frames == null || connectivityActivity.downloadedFolders.size() <= 0) {
                if (NetUtils.isConnected(connectivityActivity.getContext())) {
                    StickerItem currentItem1 = photoFrameAdapter.currentItem;
                    ConnectivityActivity.downloadFrame(connectivityActivity, currentItem1.folder, currentItem1.url, position);
                } else {
                    connectivityActivity.showMessage(connectivityActivity.getResources().getString(R.string.no_internet_connection));
                }
            } else if (!connectivityActivity.downloadedFolders.contains(photoFrameAdapter.currentItem.folder)) {
                if (NetUtils.isConnected(connectivityActivity.getContext())) {
                    StickerItem currentItem2 = photoFrameAdapter.currentItem;
                    ConnectivityActivity.downloadFrame(connectivityActivity, currentItem2.folder, currentItem2.url, position);
                } else {
                    connectivityActivity.showMessage(connectivityActivity.getResources().getString(R.string.no_internet_connection));
                }
            } else {
                for (int index = 0; index < connectivityActivity.downloadedFolders.size(); index++) {
                    if (((String) connectivityActivity.downloadedFolders.get(index)).equals(photoFrameAdapter.currentItem.folder)) {
                        connectivityActivity.selectedFolder = (String) connectivityActivity.downloadedFolders.get(index);
                        File file = new File(connectivityActivity.downloadDir + File.separator + connectivityActivity.selectedFolder);
                        if (file.isDirectory()) {
                            // Within the folder, files whose path contains "_b" become the
                            // background and files with "_f" become the foreground. If several
                            // files match, the last one listed wins, and a path containing both
                            // substrings sets both bitmaps.
                            for (File file2 : file.listFiles()) {
                                String absolutePath = file2.getAbsolutePath();
                                if (absolutePath.contains("_b")) {
                                    ConnectivityActivity.backgroundBitmap = BitmapFactory.decodeFile(absolutePath);
                                }
                                if (absolutePath.contains("_f")) {
                                    ConnectivityActivity.foregroundBitmap = BitmapFactory.decodeFile(absolutePath);
                                }
                            }
                            ((OnAdFinishedListener) connectivityActivity.frameListener).onFinished(position);
                        } else {
                            ((OnAdFinishedListener) connectivityActivity.frameListener).onFinished(position);
                        }
                        return;
                    }
                }
            }
        } else if (this.item.premium) {
            connectivityActivity.startActivity(new Intent(connectivityActivity.getActivity(), PremiumPageActivity.class));
        } else if (connectivityActivity.frames == null || connectivityActivity.downloadedFolders.size() <= 0) {
            if (NetUtils.isConnected(connectivityActivity.getContext())) {
                StickerItem currentItem3 = photoFrameAdapter.currentItem;
                ConnectivityActivity.downloadFrame(connectivityActivity, currentItem3.folder, currentItem3.url, position);
            } else {
                connectivityActivity.showMessage(connectivityActivity.getResources().getString(R.string.no_internet_connection));
            }
        } else if (!connectivityActivity.downloadedFolders.contains(photoFrameAdapter.currentItem.folder)) {
            if (NetUtils.isConnected(connectivityActivity.getContext())) {
                StickerItem currentItem4 = photoFrameAdapter.currentItem;
                ConnectivityActivity.downloadFrame(connectivityActivity, currentItem4.folder, currentItem4.url, position);
            } else {
                connectivityActivity.showMessage(connectivityActivity.getResources().getString(R.string.no_internet_connection));
            }
        } else {
            for (int i2 = 0; i2 < connectivityActivity.downloadedFolders.size(); i2++) {
                if (((String) connectivityActivity.downloadedFolders.get(i2)).equals(photoFrameAdapter.currentItem.folder)) {
                    connectivityActivity.selectedFolder = (String) connectivityActivity.downloadedFolders.get(i2);
                    File file3 = new File(connectivityActivity.downloadDir + File.separator + connectivityActivity.selectedFolder);
                    if (file3.isDirectory()) {
                        for (File file4 : file3.listFiles()) {
                            String absolutePath2 = file4.getAbsolutePath();
                            if (absolutePath2.contains("_b")) {
                                ConnectivityActivity.backgroundBitmap = BitmapFactory.decodeFile(absolutePath2);
                            }
                            if (absolutePath2.contains("_f")) {
                                ConnectivityActivity.foregroundBitmap = BitmapFactory.decodeFile(absolutePath2);
                            }
                        }
                        ((OnAdFinishedListener) connectivityActivity.frameListener).onFinished(position);
                    } else {
                        ((OnAdFinishedListener) connectivityActivity.frameListener).onFinished(position);
                    }
                    return;
                }
            }
        }
    }
}
