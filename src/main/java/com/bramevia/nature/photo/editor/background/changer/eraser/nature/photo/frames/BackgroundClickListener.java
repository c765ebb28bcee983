package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pixabay.Pixabay_search_activity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.unsplash.Unsplash_search_activity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerView;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.subscription2.PremiumPageActivity;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * One click listener for several adapters; kind picks both the adapter class to cast to and the
 * action, so a kind that does not match the adapter type throws ClassCastException.
 */
public final class BackgroundClickListener implements View.OnClickListener {

    public final RecyclerView.Adapter  adapter;
    public final int kind;
    public final int position;

    /**
     * position is fixed at bind time, so it goes stale if the adapter's items shift without a
     * rebind.
     */
    public BackgroundClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    // Same as kind 0, but premium items open the subscription page unless the user is subscribed
    private final void handlePremiumTemplateClick(View view) {
        // Must be attached with an adapter that is a TemplateListAdapter whose data is a
        // TemplateCategory, or the casts throw.
        int position = this.position;
        TemplateListAdapter templateListAdapter = (TemplateListAdapter) this.adapter;
        TemplateCategory localTemplateCategory = (TemplateCategory) templateListAdapter.data;
        try {
            localTemplateCategory.resetSelection();
            // The old selected row is refreshed before selectedPosition moves, so both old and new
            // rows redraw with the right highlight.
            templateListAdapter.notifyItemChanged(templateListAdapter.selectedPosition);
            templateListAdapter.selectedPosition = position;
            FrameListFragment.currentCategory = localTemplateCategory.categoryName;
            FrameListFragment.currentPosition = position;
            templateListAdapter.notifyItemChanged(position);

            // Categories with exactly 4 or 35 built-in items are handled by their own selection
            // helpers and skip the download and premium logic.
            if (NetUtils.getItems(localTemplateCategory.categoryName).length == 4) {
                FrameListFragment.currentCategory = localTemplateCategory.tabName;
                TemplateCategory.selectFromFourSet(localTemplateCategory, position);
            } else if (NetUtils.getItems(localTemplateCategory.categoryName).length == 35) {
                FrameListFragment.currentCategory = localTemplateCategory.tabName;
                TemplateCategory.selectFromLargeSet(localTemplateCategory, localTemplateCategory.categoryName, position);
            } else {
                localTemplateCategory.selectedItem = ((CategoryItem) localTemplateCategory.items.get(position));
                FrameListFragment.currentCategory = localTemplateCategory.selectedItem.name;
                // Subscribed users get every item, premium or not, through the same
                // local-or-download path.
                if (premium.AppFlags.isSubscribed) {
                    // This outer size check gives the same result as contains alone; an empty list
                    // always goes to the download branch.
                    if (localTemplateCategory.downloadedNames.size() > 0) {
                        if (localTemplateCategory.downloadedNames.contains(localTemplateCategory.selectedItem.folderName)) {
                            // Stops at the first name that matches; duplicate names in
                            // downloadedNames make no difference.
                            for (int i = 0; i < localTemplateCategory.downloadedNames.size(); i++) {
                                if (((String) localTemplateCategory.downloadedNames.get(i)).equals(localTemplateCategory.selectedItem.folderName)) {
                                    String folderName = (String) localTemplateCategory.downloadedNames.get(i);
                                    // Files of an item are stored under filesDir/Nature Bg
                                    // Changer/categoryName/folderName.
                                    String str = localTemplateCategory.getContext().getFilesDir().getAbsolutePath() + File.separator + "Nature Bg Changer" + File.separator + localTemplateCategory.categoryName + File.separator + folderName;
                                    File file = new File(str);
                                    // If the folder is missing even though its name is recorded as
                                    // downloaded, nothing is loaded and no message is shown.
                                    if (file.isDirectory()) {
                                        File[] files = file.listFiles();
                                        // Files are matched by substring, so a path containing
                                        // both "_b" and "_f" sets both views, and later matches
                                        // replace earlier ones.
                                        for (File file2 : files) {
                                            String filePath = file2.getAbsolutePath();
                                            if (filePath.contains("_b")) {
                                                // Measured height goes into displayWidth and width
                                                // into displayHeight; fitImageSize then receives
                                                // them in swapped order, so the container's real
                                                // width and height reach it.
                                                MainActivity.displayWidth = MainActivity.canvasContainer.getMeasuredHeight();
                                                MainActivity.displayHeight = MainActivity.canvasContainer.getMeasuredWidth();
                                                // Decodes the same file three times; a missing or
                                                // unreadable file makes decodeFile return null and
                                                // the NPE is caught below.
                                                MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, BitmapFactory.decodeFile(filePath).getWidth(), BitmapFactory.decodeFile(filePath).getHeight());
                                                MainActivity.originalImageView.setImageBitmap(BitmapFactory.decodeFile(filePath));
                                            }
                                            if (filePath.contains("_f")) {
                                                MainActivity.displayWidth = MainActivity.canvasContainer.getMeasuredHeight();
                                                MainActivity.displayHeight = MainActivity.canvasContainer.getMeasuredWidth();
                                                MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, BitmapFactory.decodeFile(filePath).getWidth(), BitmapFactory.decodeFile(filePath).getHeight());
                                                MainActivity.resultImageView.setImageBitmap(BitmapFactory.decodeFile(filePath));
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        } else if (NetUtils.isNetworkAvailable(localTemplateCategory.getContext())) {
                            CategoryItem selectedItem = localTemplateCategory.selectedItem;
                            TemplateCategory.downloadItem(localTemplateCategory, selectedItem.folderName, selectedItem.url);
                        } else {
                            localTemplateCategory.showMessage(localTemplateCategory.getResources().getString(R.string.no_internet_connection));
                        }
                    } else if (NetUtils.isNetworkAvailable(localTemplateCategory.getContext())) {
                        CategoryItem selectedItem = localTemplateCategory.selectedItem;
                        TemplateCategory.downloadItem(localTemplateCategory, selectedItem.folderName, selectedItem.url);
                    } else {
                        localTemplateCategory.showMessage(localTemplateCategory.getResources().getString(R.string.no_internet_connection));
                    }
                } else {
                    // Free users see the subscription page for premium items, and nothing is
                    // loaded or downloaded.
                    if (localTemplateCategory.selectedItem.isPremium) {
                        localTemplateCategory.startActivity(new Intent(localTemplateCategory.requireActivity(), PremiumPageActivity.class));
                    } else {
                        if (localTemplateCategory.downloadedNames.size() > 0) {
                            if (localTemplateCategory.downloadedNames.contains(localTemplateCategory.selectedItem.folderName)) {
                                for (int i = 0; i < localTemplateCategory.downloadedNames.size(); i++) {
                                    if (((String) localTemplateCategory.downloadedNames.get(i)).equals(localTemplateCategory.selectedItem.folderName)) {
                                        String folderName = (String) localTemplateCategory.downloadedNames.get(i);
                                        String str = localTemplateCategory.getContext().getFilesDir().getAbsolutePath() + File.separator + "Nature Bg Changer" + File.separator + localTemplateCategory.categoryName + File.separator + folderName;
                                        File file = new File(str);
                                        if (file.isDirectory()) {
                                            File[] files = file.listFiles();
                                            for (File file2 : files) {
                                                String filePath = file2.getAbsolutePath();
                                                if (filePath.contains("_b")) {
                                                    MainActivity.displayWidth = MainActivity.canvasContainer.getMeasuredHeight();
                                                    MainActivity.displayHeight = MainActivity.canvasContainer.getMeasuredWidth();
                                                    MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, BitmapFactory.decodeFile(filePath).getWidth(), BitmapFactory.decodeFile(filePath).getHeight());
                                                    MainActivity.originalImageView.setImageBitmap(BitmapFactory.decodeFile(filePath));
                                                }
                                                if (filePath.contains("_f")) {
                                                    MainActivity.displayWidth = MainActivity.canvasContainer.getMeasuredHeight();
                                                    MainActivity.displayHeight = MainActivity.canvasContainer.getMeasuredWidth();
                                                    MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, BitmapFactory.decodeFile(filePath).getWidth(), BitmapFactory.decodeFile(filePath).getHeight());
                                                    MainActivity.resultImageView.setImageBitmap(BitmapFactory.decodeFile(filePath));
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                            } else if (NetUtils.isNetworkAvailable(localTemplateCategory.getContext())) {
                                CategoryItem selectedItem = localTemplateCategory.selectedItem;
                                TemplateCategory.downloadItem(localTemplateCategory, selectedItem.folderName, selectedItem.url);
                            } else {
                                localTemplateCategory.showMessage(localTemplateCategory.getResources().getString(R.string.no_internet_connection));
                            }
                        } else if (NetUtils.isNetworkAvailable(localTemplateCategory.getContext())) {
                            CategoryItem selectedItem = localTemplateCategory.selectedItem;
                            TemplateCategory.downloadItem(localTemplateCategory, selectedItem.folderName, selectedItem.url);
                        } else {
                            localTemplateCategory.showMessage(localTemplateCategory.getResources().getString(R.string.no_internet_connection));
                        }
                    }
                }
            }
        } catch (OutOfMemoryError | Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.Adapter  adapter = this.adapter;
        int position = this.position;

        // Kinds 0, 2 and 3 expect a TemplateListAdapter; kinds 1 and 5 a TemplateCardSource; 4 an
        // ImageGridAdapter; 6 an ExitAdsAdapter; any other value a FontAdapter.
        switch (kind) {
            case 0:
                // Handle click for kind == 0
                TemplateListAdapter templateListAdapter = (TemplateListAdapter) adapter;
                TemplateCategory localTemplateCategory = (TemplateCategory) templateListAdapter.data;
                try {
                    localTemplateCategory.resetSelection();
                    templateListAdapter.notifyItemChanged(templateListAdapter.selectedPosition);
                    templateListAdapter.selectedPosition = position;
                    FrameListFragment.currentCategory = localTemplateCategory.categoryName;
                    FrameListFragment.currentPosition = position;
                    templateListAdapter.notifyItemChanged(position);

                    if (NetUtils.getItems(localTemplateCategory.categoryName).length == 4) {
                        FrameListFragment.currentCategory = localTemplateCategory.tabName;
                        TemplateCategory.selectFromFourSet(localTemplateCategory, position);
                    } else if (NetUtils.getItems(localTemplateCategory.categoryName).length == 35) {
                        FrameListFragment.currentCategory = localTemplateCategory.tabName;
                        TemplateCategory.selectFromLargeSet(localTemplateCategory, localTemplateCategory.categoryName, position);
                    } else {
                        localTemplateCategory.selectedItem = ((CategoryItem) localTemplateCategory.items.get(position));
                        FrameListFragment.currentCategory = localTemplateCategory.selectedItem.name;
                        // The same flow as handlePremiumTemplateClick with no subscription or
                        // premium check: a local copy is used when present, otherwise it is
                        // downloaded if the network is up.
                        if (localTemplateCategory.downloadedNames.size() > 0) {
                            if (localTemplateCategory.downloadedNames.contains(localTemplateCategory.selectedItem.folderName)) {
                                for (int i = 0; i < localTemplateCategory.downloadedNames.size(); i++) {
                                    if (((String) localTemplateCategory.downloadedNames.get(i)).equals(localTemplateCategory.selectedItem.folderName)) {
                                        String folderName = (String) localTemplateCategory.downloadedNames.get(i);
                                        String str = localTemplateCategory.getContext().getFilesDir().getAbsolutePath() + File.separator + "Nature Bg Changer" + File.separator + localTemplateCategory.categoryName + File.separator + folderName;
                                        File file = new File(str);
                                        if (file.isDirectory()) {
                                            File[] files = file.listFiles();
                                            for (File file2 : files) {
                                                String filePath = file2.getAbsolutePath();
                                                if (filePath.contains("_b")) {
                                                    MainActivity.displayWidth = MainActivity.canvasContainer.getMeasuredHeight();
                                                    MainActivity.displayHeight = MainActivity.canvasContainer.getMeasuredWidth();
                                                    MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, BitmapFactory.decodeFile(filePath).getWidth(), BitmapFactory.decodeFile(filePath).getHeight());
                                                    MainActivity.originalImageView.setImageBitmap(BitmapFactory.decodeFile(filePath));
                                                }
                                                if (filePath.contains("_f")) {
                                                    MainActivity.displayWidth = MainActivity.canvasContainer.getMeasuredHeight();
                                                    MainActivity.displayHeight = MainActivity.canvasContainer.getMeasuredWidth();
                                                    MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, BitmapFactory.decodeFile(filePath).getWidth(), BitmapFactory.decodeFile(filePath).getHeight());
                                                    MainActivity.resultImageView.setImageBitmap(BitmapFactory.decodeFile(filePath));
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                            } else if (NetUtils.isNetworkAvailable(localTemplateCategory.getContext())) {
                                CategoryItem selectedItem = localTemplateCategory.selectedItem;
                                TemplateCategory.downloadItem(localTemplateCategory, selectedItem.folderName, selectedItem.url);
                            } else {
                                localTemplateCategory.showMessage(localTemplateCategory.getResources().getString(R.string.no_internet_connection));
                            }
                        } else if (NetUtils.isNetworkAvailable(localTemplateCategory.getContext())) {
                            CategoryItem selectedItem = localTemplateCategory.selectedItem;
                            TemplateCategory.downloadItem(localTemplateCategory, selectedItem.folderName, selectedItem.url);
                        } else {
                            localTemplateCategory.showMessage(localTemplateCategory.getResources().getString(R.string.no_internet_connection));
                        }
                    }
                } catch (OutOfMemoryError | Exception ex) {
                    ex.printStackTrace();
                }
                break;

            case 1:
                // Handling click for kind == 1
                int position2 = position;
                TemplateCardSource templateCardSource = (TemplateCardSource) adapter;
                TemplateCategory localTemplateCategory2 = (TemplateCategory) templateCardSource.host;
                ArrayList<String> currentArray2 = (ArrayList<String>) templateCardSource.items;
                try {
                    localTemplateCategory2.resetSelection();
                    FrameListFragment.currentCategory = localTemplateCategory2.categoryName;
                    FrameListFragment.currentPosition = position2;
                    templateCardSource.selectedPosition = position2;
                    // Only the Downloads tab loads the image here; other tabs only update
                    // selection and refresh.
                    if (localTemplateCategory2.tabName.equals("Downloads")) {
                        StickerView stickerView = MainActivity.currentStickerView;
                        // The current sticker is removed before the background is replaced.
                        stickerView.remove(stickerView.getCurrentSticker());

                        try {
                            View container = MainActivity.canvasContainer;
                            // Without a measured container the fit step is skipped, but the image
                            // is still set.
                            if (container != null) {
                                MainActivity.displayWidth = container.getMeasuredHeight();
                                MainActivity.displayHeight = MainActivity.canvasContainer.getMeasuredWidth();
                                MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, BitmapFactory.decodeFile((String) currentArray2.get(position2)).getWidth(), BitmapFactory.decodeFile((String) currentArray2.get(position2)).getHeight());
                            }
                            MainActivity.originalImageView.setImageBitmap(BitmapFactory.decodeFile((String) currentArray2.get(position2)));
                            // The foreground is reset to a transparent image, so only the picked
                            // background shows.
                            MainActivity.resultImageView.setImageBitmap(BitmapFactory.decodeResource(localTemplateCategory2.getResources(), R.drawable.tansparant_img));
                        } catch (OutOfMemoryError | Exception ex) {
                            ex.printStackTrace();
                            try {
                                View container = MainActivity.canvasContainer;
                                if (container != null) {
                                    MainActivity.displayWidth = container.getMeasuredHeight();
                                    MainActivity.displayHeight = MainActivity.canvasContainer.getMeasuredWidth();
                                    MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, BitmapFactory.decodeFile((String) currentArray2.get(position2)).getWidth(), BitmapFactory.decodeFile((String) currentArray2.get(position2)).getHeight());
                                }
                                Glide.with(localTemplateCategory2.context).load((String) currentArray2.get(position2)).into(MainActivity.originalImageView);
                                Glide.with(localTemplateCategory2.context).load(R.drawable.tansparant_img).into(MainActivity.resultImageView);
                            } catch (Exception ex2) {
                                ex2.printStackTrace();
                            }
                        }
                        // The data set is refreshed twice on the Downloads path; the second call
                        // comes after the if block.
                        templateCardSource.notifyDataSetChanged();
                    }
                    templateCardSource.notifyDataSetChanged();
                } catch (OutOfMemoryError | Exception ex) {
                    ex.printStackTrace();
                }
                break;

            case 2:
                // Handling click for kind == 2
                TemplateListAdapter templateListAdapter3 = (TemplateListAdapter) adapter;
                TemplateCategory localTemplateCategory3 = (TemplateCategory) templateListAdapter3.data;
                try {
                    localTemplateCategory3.resetSelection();
                    // Here the whole list is refreshed, not just the old and new rows as in kind
                    // 0.
                    templateListAdapter3.selectedPosition = position;
                    FrameListFragment.currentCategory = localTemplateCategory3.categoryName;
                    FrameListFragment.currentPosition = position;

                    templateListAdapter3.notifyDataSetChanged();

                    if (NetUtils.getItems(localTemplateCategory3.categoryName).length == 4) {
                        FrameListFragment.currentCategory = localTemplateCategory3.tabName;
                        TemplateCategory.selectFromFourSet(localTemplateCategory3, position);
                    } else if (NetUtils.getItems(localTemplateCategory3.categoryName).length == 35) {
                        FrameListFragment.currentCategory = localTemplateCategory3.tabName;
                        TemplateCategory.selectFromLargeSet(localTemplateCategory3, localTemplateCategory3.categoryName, position);
                    } else if (position < NetUtils.getItems(localTemplateCategory3.categoryName).length) {
                        FrameListFragment.currentCategory = localTemplateCategory3.tabName;
                        localTemplateCategory3.loadBuiltInItem(position, localTemplateCategory3.categoryName);
                    } else {
                        localTemplateCategory3.showMessage(localTemplateCategory3.getResources().getString(R.string.no_internet_connection));
                    }

                } catch (OutOfMemoryError | Exception ex) {
                    ex.printStackTrace();
                }
                break;

            case 3:
                // Handling click for kind == 3
                handlePremiumTemplateClick(view);
                break;

            case 4:
                // Handling click for kind == 4
                ImageGridAdapter imageGridAdapter4 = (ImageGridAdapter) adapter;
                FrameListFragment localFrameListFragment4 = imageGridAdapter4.fragment;
                FrameListFragment.currentCategory = localFrameListFragment4.categoryName;
                FrameListFragment.currentPosition = position;
                localFrameListFragment4.clearSelection();

                // position must be below the item count because the same index picks from the
                // foreground and background resource arrays.
                if (position < NetUtils.getItems(localFrameListFragment4.categoryName).length) {
                    String assetFolder = localFrameListFragment4.categoryName;
                    int i = position;

                    try {
                        // If decoding fails, the bitmaps keep their old values but onAdFinished is
                        // still called.
                        FrameListFragment.foregroundBitmap = BitmapFactory.decodeResource(localFrameListFragment4.getResources(), NetUtils.getForegroundResources(assetFolder)[i]);
                        FrameListFragment.backgroundBitmap = BitmapFactory.decodeResource(localFrameListFragment4.getResources(), NetUtils.getBackgroundResources(assetFolder)[i]);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // currentCategory is overwritten with the tab title, replacing the
                    // categoryName set above.
                    FrameListFragment.currentCategory = (String) FrameTabsFragment.tabTitles.get(localFrameListFragment4.tabIndex);


                    ((OnAdFinishedListener) localFrameListFragment4.adListener).onAdFinished(i);
                } else {
                    localFrameListFragment4.showMessage(localFrameListFragment4.getResources().getString(R.string.no_internet_connection));
                }
                break;

            case 5:
                // Handling click for kind == 5
                TemplateCardSource cardSource = (TemplateCardSource) adapter;
                try {
                    cardSource.selectedPosition = position;
                    cardSource.notifyDataSetChanged();
                    cardSource.onItemSelected(position);
                } catch (OutOfMemoryError | Exception e) {
                    Log.e("Bgchanger", "An error occurred", e);
                }
                break;

            case 6:
                // Handling click for kind == 6
                ExitAdsAdapter tagsAdapter = (ExitAdsAdapter) adapter;
                // The list holds translated tag text; translatedToRaw maps it back to the raw
                // search term.
                String str = (String) ((ArrayList<String>) tagsAdapter.items).get(position);
                TagsActivity tagsActivityObject = (TagsActivity) tagsAdapter.host;
                String rawTag = (String) tagsActivityObject.translatedToRaw.get(str);
                System.out.println(str + " checkingdata " + rawTag);
                // Tags with no raw mapping are ignored and nothing is opened.
                if (rawTag != null) {
                    Intent intent = new Intent(tagsActivityObject, BgSearchedActivity.class);
                    intent.putExtra("searchedbg", rawTag);
                    intent.putExtra("tagslang", str);
                    intent.putExtra("isDataLoaded", tagsActivityObject.isDataLoaded);
                    intent.putExtra("datafrom", tagsActivityObject.dataSource);
                    tagsActivityObject.startActivity(intent);
                }
                break;

            case 7:
                // Kinds 7 and 8 pass the click to the static handlers of their search adapters.
                Pixabay_search_activity.PixabayImageListAdapter.onItemClick ((Pixabay_search_activity.PixabayImageListAdapter)adapter,position,view);

                break;

            case 8:
                Unsplash_search_activity.Adapter.onItemClick (( Unsplash_search_activity.Adapter)adapter,position,view);


                break;
            default:
                // Default case
                fontpicker.FontAdapter localFontAdapter4 = (fontpicker.FontAdapter) adapter;
                localFontAdapter4.selectedPosition = position;
                int localItemType = localFontAdapter4.itemType;
                // Only itemType 1 applies the font to MainActivity; other types just move the
                // highlight.
                if (localItemType == 1) {
                    try {
                        ((MainActivity) localFontAdapter4.context).setFontByIndex(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                localFontAdapter4.notifyDataSetChanged();
                break;
        }

    }

}
