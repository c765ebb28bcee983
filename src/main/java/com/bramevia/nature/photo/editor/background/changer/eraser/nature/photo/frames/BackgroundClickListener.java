/*
 * Handles a tap on one list item, with the integer kind choosing which adapter class the stored
 * adapter is cast to and what the tap does. The template kinds move the selection and write the
 * category and position into static fields of FrameListFragment. They then hand the category to a
 * TemplateCategory helper, load an unpacked template's images into MainActivity's static image
 * views, or start a download when a connection is available. The other kinds load a downloaded
 * background, decode a frame's bitmaps and notify the host, open a tag search, pass the tap to a
 * search-result adapter, or select a font. Position and kind are fixed at construction, so one
 * instance serves one item in one list.
 */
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
 * Each kind from 0 to 8 expects its own adapter class, and the caller must pair them correctly
 * when building the listener.
 */
public final class BackgroundClickListener implements View.OnClickListener {

    /**
     * Cast on every click to the class that kind requires. In every kind the cast sits outside any
     * try block, so a mismatched adapter throws ClassCastException out of onClick.
     */
    public final RecyclerView.Adapter  adapter;
    /**
     * Selects the branch in onClick. Any value outside 0 to 8 falls to the font branch.
     */
    public final int kind;
    /**
     * Adapter position captured when the listener is built. It serves both as the list index and
     * as the new selectedPosition.
     */
    public final int position;

    public BackgroundClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    // Same as kind 0, but premium items open the subscription page unless the user is subscribed
    private final void handlePremiumTemplateClick(View view) {
        int position = this.position;
        TemplateListAdapter templateListAdapter = (TemplateListAdapter) this.adapter;
        // The adapter's data field holds the owning TemplateCategory. It supplies the folder
        // names, item lists, context and the helpers called below.
        TemplateCategory localTemplateCategory = (TemplateCategory) templateListAdapter.data;
        try {
            // The old selection is cleared and its row refreshed before selectedPosition moves.
            // Only the old and new rows are redrawn, so the old row loses its highlight and the
            // new one gains it.
            localTemplateCategory.resetSelection();
            templateListAdapter.notifyItemChanged(templateListAdapter.selectedPosition);
            templateListAdapter.selectedPosition = position;
            // defaultCategory starts as the folder name. The branch taken below overwrites it with
            // the category name or with the item's type.
            FrameListFragment.defaultCategory = localTemplateCategory.folderName;
            FrameListFragment.cachedCount = position;
            templateListAdapter.notifyItemChanged(position);

            // Dispatch depends only on the length of the category's thumbnail array. Exactly 4
            // entries go to openSource and exactly 35 go to handleSourceChoice. Any other length
            // is handled as a downloadable item looked up by position.
            if (NetUtils.getThumbsForCategory(localTemplateCategory.folderName).length == 4) {
                FrameListFragment.defaultCategory = localTemplateCategory.categoryName;
                TemplateCategory.openSource(localTemplateCategory, position);
            } else if (NetUtils.getThumbsForCategory(localTemplateCategory.folderName).length == 35) {
                FrameListFragment.defaultCategory = localTemplateCategory.categoryName;
                TemplateCategory.handleSourceChoice(localTemplateCategory, localTemplateCategory.folderName, position);
            } else {
                // templateItems must have an entry at position, otherwise get throws and the outer
                // catch swallows the tap.
                localTemplateCategory.item = ((CategoryItem) localTemplateCategory.templateItems.get(position));
                FrameListFragment.defaultCategory = localTemplateCategory.item.type;
                // Purchased users skip the isPro test, so every item takes the load-from-disk or
                // download path.
                if (config.AppFlags.isPurchased) {
                    // An empty fileNames list means no template is unpacked yet, so the tap goes
                    // straight to the download-or-toast branch.
                    if (localTemplateCategory.fileNames.size() > 0) {
                        if (localTemplateCategory.fileNames.contains(localTemplateCategory.item.zipName)) {
                            // contains has already proven a match, so this loop only locates it
                            // and stops at the first equal entry.
                            for (int i = 0; i < localTemplateCategory.fileNames.size(); i++) {
                                if (((String) localTemplateCategory.fileNames.get(i)).equals(localTemplateCategory.item.zipName)) {
                                    String folderName = (String) localTemplateCategory.fileNames.get(i);
                                    // The unpacked template is expected at filesDir, then Nature
                                    // Bg Changer, then the category folder, then the zip name. If
                                    // that path is not a directory, nothing is shown and no
                                    // download starts.
                                    String str = localTemplateCategory.getContext().getFilesDir().getAbsolutePath() + File.separator + "Nature Bg Changer" + File.separator + localTemplateCategory.folderName + File.separator + folderName;
                                    File file = new File(str);
                                    if (file.isDirectory()) {
                                        File[] files = file.listFiles();
                                        for (File file2 : files) {
                                            String filePath = file2.getAbsolutePath();
                                            // The marker test covers the full absolute path, not
                                            // just the file name, and both tests run for each
                                            // file, so one path can feed both views. Each match
                                            // decodes the file three times. If decodeFile returns
                                            // null on a bad file, the next call throws and the
                                            // outer catch ends the click.
                                            if (filePath.contains("_b")) {
                                                // Measured height goes into displayWidth and
                                                // measured width into displayHeight. fitImageSize
                                                // then gets displayHeight first, so it receives the
                                                // width before the height. For a 1080 by 1920
                                                // container the call receives 1080, 1920 and the
                                                // bitmap's size.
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
                            CategoryItem selectedItem = localTemplateCategory.item;
                            // The download starts only when a connection is available, using the
                            // zip name and URL of the item just selected.
                            TemplateCategory.downloadFile(localTemplateCategory, selectedItem.zipName, selectedItem.url);
                        } else {
                            localTemplateCategory.showToast(localTemplateCategory.getResources().getString(R.string.no_internet_connection));
                        }
                    } else if (NetUtils.isNetworkAvailable(localTemplateCategory.getContext())) {
                        CategoryItem selectedItem = localTemplateCategory.item;
                        TemplateCategory.downloadFile(localTemplateCategory, selectedItem.zipName, selectedItem.url);
                    } else {
                        localTemplateCategory.showToast(localTemplateCategory.getResources().getString(R.string.no_internet_connection));
                    }
                } else {
                    // An unpurchased user tapping a pro item only sees the subscription page. The
                    // selection and static fields have already changed, and nothing is loaded.
                    if (localTemplateCategory.item.isPro) {
                        localTemplateCategory.startActivity(new Intent(localTemplateCategory.requireActivity(), PremiumPageActivity.class));
                    } else {
                        // Free items take the same path as purchased ones: load from disk if
                        // already unpacked, otherwise download or show the no-connection toast.
                        if (localTemplateCategory.fileNames.size() > 0) {
                            if (localTemplateCategory.fileNames.contains(localTemplateCategory.item.zipName)) {
                                for (int i = 0; i < localTemplateCategory.fileNames.size(); i++) {
                                    if (((String) localTemplateCategory.fileNames.get(i)).equals(localTemplateCategory.item.zipName)) {
                                        String folderName = (String) localTemplateCategory.fileNames.get(i);
                                        String str = localTemplateCategory.getContext().getFilesDir().getAbsolutePath() + File.separator + "Nature Bg Changer" + File.separator + localTemplateCategory.folderName + File.separator + folderName;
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
                                CategoryItem selectedItem = localTemplateCategory.item;
                                TemplateCategory.downloadFile(localTemplateCategory, selectedItem.zipName, selectedItem.url);
                            } else {
                                localTemplateCategory.showToast(localTemplateCategory.getResources().getString(R.string.no_internet_connection));
                            }
                        } else if (NetUtils.isNetworkAvailable(localTemplateCategory.getContext())) {
                            CategoryItem selectedItem = localTemplateCategory.item;
                            TemplateCategory.downloadFile(localTemplateCategory, selectedItem.zipName, selectedItem.url);
                        } else {
                            localTemplateCategory.showToast(localTemplateCategory.getResources().getString(R.string.no_internet_connection));
                        }
                    }
                }
            }
        } catch (OutOfMemoryError | Exception ex) {
            // A failure anywhere, including OutOfMemoryError while decoding, keeps every state
            // change made so far and is only printed.
            ex.printStackTrace();
        }
    }

    @Override
    public final void onClick(View view) {
        // Local copies of the fields. Each case casts adapter to its own class.
        RecyclerView.Adapter  adapter = this.adapter;
        int position = this.position;

        switch (kind) {
            case 0:
                // Handle click for kind == 0
                TemplateListAdapter templateListAdapter = (TemplateListAdapter) adapter;
                // Kind 0 repeats the steps of handlePremiumTemplateClick without the purchase and
                // pro checks, so every item is either loaded from disk or downloaded. A change to
                // one of the two paths usually needs the same change in the other.
                TemplateCategory localTemplateCategory = (TemplateCategory) templateListAdapter.data;
                try {
                    localTemplateCategory.resetSelection();
                    templateListAdapter.notifyItemChanged(templateListAdapter.selectedPosition);
                    templateListAdapter.selectedPosition = position;
                    FrameListFragment.defaultCategory = localTemplateCategory.folderName;
                    FrameListFragment.cachedCount = position;
                    templateListAdapter.notifyItemChanged(position);

                    if (NetUtils.getThumbsForCategory(localTemplateCategory.folderName).length == 4) {
                        FrameListFragment.defaultCategory = localTemplateCategory.categoryName;
                        TemplateCategory.openSource(localTemplateCategory, position);
                    } else if (NetUtils.getThumbsForCategory(localTemplateCategory.folderName).length == 35) {
                        FrameListFragment.defaultCategory = localTemplateCategory.categoryName;
                        TemplateCategory.handleSourceChoice(localTemplateCategory, localTemplateCategory.folderName, position);
                    } else {
                        localTemplateCategory.item = ((CategoryItem) localTemplateCategory.templateItems.get(position));
                        FrameListFragment.defaultCategory = localTemplateCategory.item.type;
                        // fileNames holds the zip names already unpacked. A listed name is loaded
                        // from disk. Otherwise the item is downloaded when online, or the
                        // no-connection toast is shown.
                        if (localTemplateCategory.fileNames.size() > 0) {
                            if (localTemplateCategory.fileNames.contains(localTemplateCategory.item.zipName)) {
                                for (int i = 0; i < localTemplateCategory.fileNames.size(); i++) {
                                    if (((String) localTemplateCategory.fileNames.get(i)).equals(localTemplateCategory.item.zipName)) {
                                        String folderName = (String) localTemplateCategory.fileNames.get(i);
                                        String str = localTemplateCategory.getContext().getFilesDir().getAbsolutePath() + File.separator + "Nature Bg Changer" + File.separator + localTemplateCategory.folderName + File.separator + folderName;
                                        File file = new File(str);
                                        if (file.isDirectory()) {
                                            File[] files = file.listFiles();
                                            for (File file2 : files) {
                                                String filePath = file2.getAbsolutePath();
                                                // Paths containing _b fill originalImageView and
                                                // paths containing _f fill resultImageView. The
                                                // whole path is tested, so directory names count
                                                // too.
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
                                CategoryItem selectedItem = localTemplateCategory.item;
                                TemplateCategory.downloadFile(localTemplateCategory, selectedItem.zipName, selectedItem.url);
                            } else {
                                localTemplateCategory.showToast(localTemplateCategory.getResources().getString(R.string.no_internet_connection));
                            }
                        } else if (NetUtils.isNetworkAvailable(localTemplateCategory.getContext())) {
                            CategoryItem selectedItem = localTemplateCategory.item;
                            TemplateCategory.downloadFile(localTemplateCategory, selectedItem.zipName, selectedItem.url);
                        } else {
                            localTemplateCategory.showToast(localTemplateCategory.getResources().getString(R.string.no_internet_connection));
                        }
                    }
                } catch (OutOfMemoryError | Exception ex) {
                    ex.printStackTrace();
                }
                break;

            case 1:
                // Handling click for kind == 1
                int position2 = position;
                // Here the adapter is a TemplateCardSource. Its host is the TemplateCategory and
                // its items are file paths stored as strings.
                TemplateCardSource templateCardSource = (TemplateCardSource) adapter;
                TemplateCategory localTemplateCategory2 = (TemplateCategory) templateCardSource.host;
                ArrayList<String> currentArray2 = (ArrayList<String>) templateCardSource.items;
                try {
                    localTemplateCategory2.resetSelection();
                    // For any category other than Downloads, a tap changes only the selection
                    // state and these static fields.
                    FrameListFragment.defaultCategory = localTemplateCategory2.folderName;
                    FrameListFragment.cachedCount = position2;
                    templateCardSource.selectedPosition = position2;
                    // Only the Downloads category loads the tapped file into the editor. The
                    // current sticker is removed, the path is decoded into originalImageView, and
                    // resultImageView is set to the transparent drawable.
                    if (localTemplateCategory2.categoryName.equals("Downloads")) {
                        StickerView stickerView = MainActivity.currentStickerView;
                        stickerView.remove(stickerView.getCurrentSticker());

                        try {
                            View container = MainActivity.canvasContainer;
                            // A null canvasContainer skips the sizing step but still sets both
                            // images.
                            if (container != null) {
                                MainActivity.displayWidth = container.getMeasuredHeight();
                                MainActivity.displayHeight = MainActivity.canvasContainer.getMeasuredWidth();
                                MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, BitmapFactory.decodeFile((String) currentArray2.get(position2)).getWidth(), BitmapFactory.decodeFile((String) currentArray2.get(position2)).getHeight());
                            }
                            MainActivity.originalImageView.setImageBitmap(BitmapFactory.decodeFile((String) currentArray2.get(position2)));
                            MainActivity.resultImageView.setImageBitmap(BitmapFactory.decodeResource(localTemplateCategory2.getResources(), R.drawable.tansparant_img));
                        } catch (OutOfMemoryError | Exception ex) {
                            // If decoding fails, for example with OutOfMemoryError, the same path
                            // is loaded through Glide instead. Glide loads asynchronously. A
                            // second failure is only printed.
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
                        templateCardSource.notifyDataSetChanged();
                    }
                    // Runs for every category, so the new selectedPosition is redrawn even when
                    // nothing was loaded.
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
                    templateListAdapter3.selectedPosition = position;
                    FrameListFragment.defaultCategory = localTemplateCategory3.folderName;
                    FrameListFragment.cachedCount = position;

                    // Unlike kind 0, the whole list is redrawn instead of only the old and new
                    // rows.
                    templateListAdapter3.notifyDataSetChanged();

                    if (NetUtils.getThumbsForCategory(localTemplateCategory3.folderName).length == 4) {
                        FrameListFragment.defaultCategory = localTemplateCategory3.categoryName;
                        TemplateCategory.openSource(localTemplateCategory3, position);
                    } else if (NetUtils.getThumbsForCategory(localTemplateCategory3.folderName).length == 35) {
                        FrameListFragment.defaultCategory = localTemplateCategory3.categoryName;
                        TemplateCategory.handleSourceChoice(localTemplateCategory3, localTemplateCategory3.folderName, position);
                    } else if (position < NetUtils.getThumbsForCategory(localTemplateCategory3.folderName).length) {
                        FrameListFragment.defaultCategory = localTemplateCategory3.categoryName;
                        localTemplateCategory3.showPreview(position, localTemplateCategory3.folderName);
                    } else {
                        localTemplateCategory3.showToast(localTemplateCategory3.getResources().getString(R.string.no_internet_connection));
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
                // Kind 4 works on an ImageGridAdapter. Its fragment supplies the folder name,
                // resources, tab position and host context.
                FrameListFragment localFrameListFragment4 = imageGridAdapter4.fragment;
                FrameListFragment.defaultCategory = localFrameListFragment4.folderName;
                FrameListFragment.cachedCount = position;
                localFrameListFragment4.clearSelection();

                // A position at or beyond the category's thumbnail count only shows the
                // no-connection toast.
                if (position < NetUtils.getThumbsForCategory(localFrameListFragment4.folderName).length) {
                    String assetFolder = localFrameListFragment4.folderName;
                    int i = position;

                    try {
                        // The foreground and background resource arrays are read at the same index
                        // i, so both must be at least as long as the thumbnail array. If either
                        // decode fails, that static bitmap keeps its earlier value, and the host
                        // is still notified.
                        FrameListFragment.cachedBitmapPreview = BitmapFactory.decodeResource(localFrameListFragment4.getResources(), NetUtils.getForegroundsForCategory(assetFolder)[i]);
                        FrameListFragment.cachedBitmap = BitmapFactory.decodeResource(localFrameListFragment4.getResources(), NetUtils.getBackgroundsForCategory(assetFolder)[i]);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // The tab title at the fragment's position replaces the folder name stored
                    // above. The fragment's context must implement OnAdFinishedListener, because
                    // the cast that follows is outside any try.
                    FrameListFragment.defaultCategory = (String) FrameTabsFragment.tabTitles.get(localFrameListFragment4.position);


                    ((OnAdFinishedListener) localFrameListFragment4.context).onAdFinished(i);
                } else {
                    localFrameListFragment4.showToast(localFrameListFragment4.getResources().getString(R.string.no_internet_connection));
                }
                break;

            case 5:
                // Handling click for kind == 5
                TemplateCardSource cardSource = (TemplateCardSource) adapter;
                try {
                    // The selection is recorded and redrawn before onItemSelected runs. Errors
                    // here go to the log under the tag Bgchanger instead of being printed.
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
                // The adapter's data holds the displayed tag strings. translatedToRaw maps each
                // one back to the raw tag used for searching.
                String str = (String) ((ArrayList<String>) tagsAdapter.data).get(position);
                TagsActivity tagsActivityObject = (TagsActivity) tagsAdapter.host;
                String rawTag = (String) tagsActivityObject.translatedToRaw.get(str);
                System.out.println(str + " checkingdata " + rawTag);
                // A tag with no raw mapping does nothing. Otherwise the raw and displayed forms,
                // plus the activity's load flag and data source, are passed to BgSearchedActivity.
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
                // Taps on search results go to the static onItemClick of the matching result
                // adapter, together with the position and the tapped view.
                Pixabay_search_activity.PixabayImageListAdapter.onItemClick ((Pixabay_search_activity.PixabayImageListAdapter)adapter,position,view);

                break;

            case 8:
                // Same hand-off for the other search adapter class.
                Unsplash_search_activity.Adapter.onItemClick (( Unsplash_search_activity.Adapter)adapter,position,view);


                break;
            default:
                // Default case
                fontpicker.FontAdapter localFontAdapter4 = (fontpicker.FontAdapter) adapter;
                // A tap in any kind outside 0 to 8 counts as a font tap. The selection always
                // moves, but only itemType 1 applies the font, through a cast of the adapter's
                // context to MainActivity. Failures there are printed.
                localFontAdapter4.selectedPosition = position;
                int localItemType = localFontAdapter4.itemType;
                if (localItemType == 1) {
                    try {
                        ((MainActivity) localFontAdapter4.context).applyFont(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Redraws every row so the old and new selections update for either item type.
                localFontAdapter4.notifyDataSetChanged();
                break;
        }

    }

}
