/*
 * Builds the image viewer's action row and runs the tapped action. refresh inflates one item_tools
 * view per ToolItem and passes each to the AddViewListener. A tap goes through onItemClick, which
 * first stores the item and the resolved file on the ImageViewPager, so share, askDelete and
 * setWallpaper all read activity.imageFile instead of taking it as a parameter. An exception while
 * resolving the file or starting share, the question or the wallpaper job is caught and printed,
 * so a failed tap leaves the screen unchanged.
 */
package adapters;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.ActionClickListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.Creations;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.ImageViewPager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;

import app.bridge.WrapperAdapter;
import app.gallery2.DeleteDialogBinding;
import gallery.ImagePreviewFragment;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import listeners.AddViewListener;
import tools.ToolItem;

/**
 * The image viewer's action row: one view per ToolItem, handed to the listener's container, and
 * the actions behind them: "Share" (system chooser), "Delete" (after a question; gallery only) and
 * "Setwall" (sets the image as the wallpaper on a background thread, with WrapperAdapter's
 * progress dialog).
 */
public final class ToolsPagerAdapter {
    public final Context context;
    public final ArrayList<ToolItem> items;
    public final ImagePreviewFragment previewFragment;
    public final AddViewListener listener;
    /**
     * Compared with "gallery" in imageFile; any other value, including "Gallery", makes the
     * viewer's filePath the image. It must not be null, since equals is called on it.
     */
    public final String source;
    /**
     * Shared state: position and filePath are read from it, and selectedItem and imageFile are
     * written to it on each tap.
     */
    public final ImageViewPager activity;

    public ToolsPagerAdapter(Context context, ArrayList<ToolItem> items, ImagePreviewFragment previewFragment, AddViewListener listener, String source, ImageViewPager activity) {
        this.context = context;
        this.items = items;
        this.previewFragment = previewFragment;
        this.listener = listener;
        this.source = source;
        this.activity = activity;
    }

    /** Builds the row again from the items; the caller empties the container first. */
    public final void refresh() {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < items.size(); i++) {
            // Final, so the click listener below captures this iteration's item rather than the
            // last one.
            final ToolItem item = items.get(i);
            // With a null parent the root's XML layout attributes are not applied here; the view
            // takes whatever layout the listener's container gives it.
            View view = inflater.inflate(R.layout.item_tools, null, false);
            ((ImageView) view.findViewById(R.id.image_view_tool_icon)).setImageResource(item.icon);
            ((TextView) view.findViewById(R.id.text_view_tool_name)).setText(label(item.name));
            view.findViewById(R.id.frame_card).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(item);
                }
            });
            listener.addViewToContainer(view);
        }
    }

    /** The shown text of an action name. */
    public final String label(String name) {
        // Any name other than "Share" or "Delete", for example "Setwall", gets the wallpaper
        // label; a null name throws NullPointerException.
        switch (name) {
            case "Share":
                return context.getString(R.string.ui_share);
            case "Delete":
                return context.getString(R.string.ui_delete);
            default:
                return context.getString(R.string.set_wallpaper);
        }
    }

    /** The shown image's file: the creation at the viewer's position, or the passed file path. */
    public final File imageFile() {
        if (source.equals("gallery")) {
            // activity.position indexes Creations.creationPaths; a position outside the list
            // throws IndexOutOfBoundsException, which onItemClick catches.
            return new File(Creations.creationPaths.get(activity.position));
        }
        return new File(activity.filePath);
    }

    public final void onItemClick(ToolItem item) {
        try {
            // Stored before the switch because each action reads the file from activity, not from
            // an argument.
            activity.selectedItem = item;
            activity.imageFile = imageFile();
            // Matches names as label does, so a tool labelled "set wallpaper" is one whose name is
            // neither Share nor Delete.
            switch (item.name) {
                case "Share":
                    share();
                    return;
                case "Delete":
                    askDelete();
                    return;
                default:
                    setWallpaper();
            }
        } catch (Exception e) {
            // The exception is only printed; the user sees no message for a failed tap.
            e.printStackTrace();
        }
    }

    public final void share() {
        // The authority is the package name followed by ".provider"; a file outside the provider's
        // configured paths makes getUriForFile throw IllegalArgumentException, caught in
        // onItemClick.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", activity.imageFile);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the app chosen in the chooser read the content URI without its own storage
        // permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, context.getString(R.string.shareimagetoo)));
    }

    /**
     * Asks before deleting. Delete removes the file, tells the media scanner and goes back to the
     * creations; cancel closes the question and builds the row again.
     */
    public final void askDelete() {
        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        DeleteDialogBinding binding = DeleteDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView((RelativeLayout) binding.root);
        // Not cancelable, so back or an outside tap does not close it; only the two buttons do.
        dialog.setCancelable(false);
        ((TextView) binding.message).setText(context.getString(R.string.areyousure));
        // A transparent window background, so only the inflated layout's own shape shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Dismissed first, so the dialog window is gone before finishScreen runs.
                    dialog.dismiss();
                    File file = activity.imageFile;
                    file.delete();
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                    activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
                    activity.finishScreen();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.cancelButton.setOnClickListener(new ActionClickListener(activity, 8, dialog));
        dialog.show();
    }

    /**
     * Sets the image file as the wallpaper off the main thread; a failure is only logged, so the
     * progress dialog still closes.
     */
    public final void setWallpaper() {
        final File file = activity.imageFile;
        final WallpaperManager wallpaperManager = WallpaperManager.getInstance(context.getApplicationContext());
        // fromCallable defers the work until subscribe; subscribeOn(io) runs setStream on a
        // background thread, and observeOn delivers the Boolean to WrapperAdapter kind 19 on the
        // main thread.
        Observable.fromCallable(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                // try-with-resources closes the file stream whether setStream succeeds or throws.
                try (InputStream stream = new FileInputStream(file)) {
                    wallpaperManager.setStream(stream);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Returning false instead of rethrowing makes the observer get a normal
                    // result, not an error.
                    return false;
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WrapperAdapter(19, activity));
    }
}
