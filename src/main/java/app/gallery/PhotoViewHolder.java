/*
 * Holds one square cell of the photo grid and turns a tap on it into the next step of the picker
 * flow. The cell's position and the selectedAlbum flag in SharedPreferences decide the action:
 * position 0 launches the camera, positions 1 to 3 in album mode pick a stored sample path, and
 * later positions pick the photo path from the adapter's items. PhotoSelectionActivity.isFrom then
 * decides where that path goes: launchpage starts MainActivity with it under img_uri, bgchange
 * returns it as img_uri2, and any other value returns it as img_uri1. In each case the picker
 * activity finishes afterwards.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.LaunchPage;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.customgallery.PhotoSelectionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Camera overlay, which GalleryAdapter shows only on the first cell.
     */
    public final ImageView cameraImageView;
    public final ImageView imageView;

    /**
     * Label for sample cells; the adapter sets it to Sample 1 to 3 and hides it on real photos.
     */
    public final AppCompatButton defaultButton;

    /**
     * Supplies the helper (owner), photo list (items) and result activity (activity) that onClick
     * reads.
     */
    public final GalleryAdapter adapter;

    /**
     * Must only be created by a photo-mode adapter, since owner is cast to AdOverlayHelper and its
     * executor to a Context.
     */
    public PhotoViewHolder(GalleryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Uses the full display width rather than the parent's width, so the grid assumes it spans
        // the whole screen.
        int screenWidth = (((Context) ((AdOverlayHelper) adapter.owner).executor).getResources().getDisplayMetrics()).widthPixels;
        imageView = view.findViewById(R.id.image);
        cameraImageView = view.findViewById(R.id.camera_image);
        defaultButton = view.findViewById(R.id.default_btn);
        // three square cells per row
        int cellSize = screenWidth / 3;

        // Integer division drops the remainder: a 1080-pixel screen gives 360 by 360 cells, and a
        // 1081-pixel screen gives 360 as well.
        imageView.getLayoutParams().width = cellSize;
        imageView.getLayoutParams().height = cellSize;
        // The whole cell is clickable, not only the image, and this holder handles the click.
        view.setOnClickListener((View.OnClickListener) this);


    }

    @Override
    public void onClick(View view) {
        System.out.println("ajsnc" + ((ArrayList) this.adapter.items).size());
        AdOverlayHelper helper = (AdOverlayHelper) this.adapter.owner;
        Context context = (Context) helper.executor;
        // Rebuilds the sample list in the same way GalleryAdapter does when binding the sample
        // cells, and takes index 0, 1 or 2 for positions 1, 2 and 3.
        SharedPreferences prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        Set<String> hashSet = prefs.getStringSet("drawablePathList", new HashSet<>());
        List<String> uriList = new ArrayList<>(hashSet);
        // Reads the same MyPrefs file as prefs, this time for the selectedAlbum flag.
        SharedPreferences prefs1 = ((Context) helper.executor).getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        if (prefs1.getBoolean("selectedAlbum", false) == true) {
            // Passes the current isFrom to the camera launcher on the activity stored as
            // helper.targetingInfo.
            if (getAdapterPosition() == 0) {
                ((PhotoSelectionActivity) helper.targetingInfo).launchCamera(PhotoSelectionActivity.isFrom);
            }
            if (getAdapterPosition() == 1) {
                // matches treats its argument as a regular expression over the whole string; these
                // plain words contain no special characters, so it acts as an exact comparison.
                if (PhotoSelectionActivity.isFrom.matches("launchpage")) {
                    Intent intent = new Intent(((Context) helper.executor), MainActivity.class);
                    intent.putExtra("img_uri", uriList.get(0));
                    intent.putExtra("openfrom", PhotoSelectionActivity.openFrom);
                    System.out.println("dta1 "+ PhotoSelectionActivity.openFrom);
                    // Forwards the static openFrom and LaunchPage.adsLoaded values to
                    // MainActivity. The picker is then finished through helper.adBridge rather
                    // than through the adapter's activity.
                    intent.putExtra("isDataLoaded", LaunchPage.adsLoaded);
                    ((Context) helper.executor).startActivity(intent);
                    ((PhotoSelectionActivity) helper.adBridge).finish();
                } else if (PhotoSelectionActivity.isFrom.matches("bgchange")) {
                    // Other callers get the path back through setResult on the adapter's activity,
                    // and the key, img_uri2 or img_uri1, tells them whether the request came from
                    // bgchange.
                    Intent intent = new Intent();
                    intent.putExtra("img_uri2", uriList.get(0));
                    ((PhotoSelectionActivity) this.adapter.activity).setResult(Activity.RESULT_OK, intent);
                    ((PhotoSelectionActivity) helper.adBridge).finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("img_uri1", uriList.get(0));
                    ((PhotoSelectionActivity) this.adapter.activity).setResult(Activity.RESULT_OK, intent);
                    ((PhotoSelectionActivity) helper.adBridge).finish();
                }
            }
            // Position 2 repeats the sample handling with the second stored path.
            if (getAdapterPosition() == 2) {
                if (PhotoSelectionActivity.isFrom.matches("launchpage")) {
                    Intent intent = new Intent(((Context) helper.executor), MainActivity.class);
                    intent.putExtra("img_uri", uriList.get(1));
                    intent.putExtra("openfrom", PhotoSelectionActivity.openFrom);
                    System.out.println("dta1 "+ PhotoSelectionActivity.openFrom);
                    intent.putExtra("isDataLoaded", LaunchPage.adsLoaded);
                    ((Context) helper.executor).startActivity(intent);
                    ((PhotoSelectionActivity) helper.adBridge).finish();
                } else if (PhotoSelectionActivity.isFrom.matches("bgchange")) {
                    Intent intent = new Intent();
                    intent.putExtra("img_uri2", uriList.get(1));
                    ((PhotoSelectionActivity) this.adapter.activity).setResult(Activity.RESULT_OK, intent);
                    ((PhotoSelectionActivity) helper.adBridge).finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("img_uri1", uriList.get(1));
                    ((PhotoSelectionActivity) this.adapter.activity).setResult(Activity.RESULT_OK, intent);
                    ((PhotoSelectionActivity) helper.adBridge).finish();
                }
            }
            // Position 3 uses the third stored path, so this branch needs at least three entries
            // in drawablePathList.
            if (getAdapterPosition() == 3) {
                if (PhotoSelectionActivity.isFrom.matches("launchpage")) {
                    Intent intent = new Intent(((Context) helper.executor), MainActivity.class);
                    intent.putExtra("img_uri", uriList.get(2));
                    intent.putExtra("openfrom", PhotoSelectionActivity.openFrom);
                    System.out.println("dta1 "+ PhotoSelectionActivity.openFrom);
                    intent.putExtra("isDataLoaded", LaunchPage.adsLoaded);
                    ((Context) helper.executor).startActivity(intent);
                    ((PhotoSelectionActivity) helper.adBridge).finish();
                } else if (PhotoSelectionActivity.isFrom.matches("bgchange")) {
                    Intent intent = new Intent();
                    intent.putExtra("img_uri2", uriList.get(2));
                    ((PhotoSelectionActivity) this.adapter.activity).setResult(Activity.RESULT_OK, intent);
                    ((PhotoSelectionActivity) helper.adBridge).finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("img_uri1", uriList.get(2));
                    ((PhotoSelectionActivity) this.adapter.activity).setResult(Activity.RESULT_OK, intent);
                    ((PhotoSelectionActivity) helper.adBridge).finish();
                }
            }
            // In album mode, real photos start at position 4 and taps on them do nothing while
            // helper.isLoaded is true.
            if (getAdapterPosition() > 3 && !helper.isLoaded) {

                try {
                    if (PhotoSelectionActivity.isFrom.matches("launchpage")) {
                        // Takes the path from the HashMap at this index in items, the same entry
                        // GalleryAdapter loaded into this cell.
                        String str = (String) ((HashMap) ((ArrayList) this.adapter.items).get(getAdapterPosition())).get("path");
                        Uri uri = Uri.parse(str);

                        ImageView photoView = view.findViewById(R.id.image);
                        Bitmap bitmap = Bitmap.createBitmap(photoView.getWidth(), photoView.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        photoView.draw(canvas);

                        Intent intent = new Intent((Context) helper.executor, MainActivity.class);
                        // Unlike the sample branches, img_uri here carries a gallery path taken
                        // from items rather than from the stored set.
                        intent.putExtra("img_uri", str);
                        intent.putExtra("openfrom", PhotoSelectionActivity.openFrom);
                        
                        intent.putExtra("isDataLoaded", LaunchPage.adsLoaded);
                        ((Context) helper.executor).startActivity(intent);
                        ((PhotoSelectionActivity) helper.adBridge).finish();
                    } else if (PhotoSelectionActivity.isFrom.matches("bgchange")) {
                        String str = (String) ((HashMap) ((ArrayList) this.adapter.items).get(getAdapterPosition())).get("path");
                        Uri uri = Uri.parse(str);

                        ImageView photoView = view.findViewById(R.id.image);
                        Bitmap bitmap = Bitmap.createBitmap(photoView.getWidth(), photoView.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        photoView.draw(canvas);

                        Intent intent = new Intent();
                        intent.putExtra("img_uri2", str);
                        ((PhotoSelectionActivity) this.adapter.activity).setResult(Activity.RESULT_OK, intent);
                        ((PhotoSelectionActivity) this.adapter.activity).finish();
                    } else {
                        String str = (String) ((HashMap) ((ArrayList) this.adapter.items).get(getAdapterPosition())).get("path");
                        Uri uri = Uri.parse(str);

                        ImageView photoView = view.findViewById(R.id.image);
                        Bitmap bitmap = Bitmap.createBitmap(photoView.getWidth(), photoView.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        photoView.draw(canvas);

                        Intent intent = new Intent();
                        intent.putExtra("img_uri1", str);
                        ((PhotoSelectionActivity) this.adapter.activity).setResult(Activity.RESULT_OK, intent);
                        ((PhotoSelectionActivity) this.adapter.activity).finish();
                    }
                } catch (Exception exception) {
                    // Any failure in these branches is printed and the tap has no further effect;
                    // for example, createBitmap throws when the image view has not yet been
                    // measured and has zero width.
                    exception.printStackTrace();
                }
            }
        } else if (getAdapterPosition() == 0) {
            ((PhotoSelectionActivity) helper.targetingInfo).launchCamera(PhotoSelectionActivity.isFrom);
        } else if (!helper.isLoaded) {

            // Without the album flag, every position from 1 up is a real photo at that index of
            // items, and taps do nothing while helper.isLoaded is true.
            try {
                if (PhotoSelectionActivity.isFrom.matches("launchpage")) {
                    // Same launchpage hand-off as in album mode: path, openFrom and adsLoaded go
                    // to MainActivity, and the picker finishes through helper.adBridge.
                    String str = (String) ((HashMap) ((ArrayList) this.adapter.items).get(getAdapterPosition())).get("path");
                    Uri uri = Uri.parse(str);

                    ImageView photoView = view.findViewById(R.id.image);
                    Bitmap bitmap = Bitmap.createBitmap(photoView.getWidth(), photoView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    photoView.draw(canvas);

                    Intent intent = new Intent((Context) helper.executor, MainActivity.class);
                    intent.putExtra("img_uri", str);
                    intent.putExtra("openfrom", PhotoSelectionActivity.openFrom);
                    intent.putExtra("isDataLoaded", LaunchPage.adsLoaded);
                    ((Context) helper.executor).startActivity(intent);
                    ((PhotoSelectionActivity) helper.adBridge).finish();
                } else if (PhotoSelectionActivity.isFrom.matches("bgchange")) {
                    // Returns the path under img_uri2 so the bgchange caller can tell it apart.
                    String str = (String) ((HashMap) ((ArrayList) this.adapter.items).get(getAdapterPosition())).get("path");
                    Uri uri = Uri.parse(str);

                    ImageView photoView = view.findViewById(R.id.image);
                    Bitmap bitmap = Bitmap.createBitmap(photoView.getWidth(), photoView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    photoView.draw(canvas);

                    Intent intent = new Intent();
                    intent.putExtra("img_uri2", str);
                    ((PhotoSelectionActivity) this.adapter.activity).setResult(Activity.RESULT_OK, intent);
                    ((PhotoSelectionActivity) this.adapter.activity).finish();
                } else {
                    // Any other isFrom value, including one neither launchpage nor bgchange, falls
                    // through to this default and returns img_uri1.
                    String str = (String) ((HashMap) ((ArrayList) this.adapter.items).get(getAdapterPosition())).get("path");
                    Uri uri = Uri.parse(str);

                    ImageView photoView = view.findViewById(R.id.image);
                    Bitmap bitmap = Bitmap.createBitmap(photoView.getWidth(), photoView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    photoView.draw(canvas);

                    Intent intent = new Intent();
                    intent.putExtra("img_uri1", str);
                    ((PhotoSelectionActivity) this.adapter.activity).setResult(Activity.RESULT_OK, intent);
                    ((PhotoSelectionActivity) this.adapter.activity).finish();
                }
            } catch (Exception exception) {
                // Printed only; the picker stays open and no result is set.
                exception.printStackTrace();
            }
        }
    }
}
