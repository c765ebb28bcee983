/*
 * Runs the multi-select contextual action mode of the Creations screen and also acts as an item
 * listener for that screen. Long presses start the mode and toggle selection. Plain clicks either
 * toggle selection or open the full-screen pager. Menu actions turn the active adapter's selected
 * indices into file paths, which are then deleted after confirmation or shared as one batch. When
 * the mode ends, a() is called on the active adapter and activity.actionMode is reset.
 */
package gallery;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.appcompat.view.ActionMode;

import app.gallery2.DeleteDialogBinding;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.Creations;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.ImageViewPager;

import java.io.File;
import java.util.ArrayList;

public final class CreationsActionCallback implements CreationItemListener, ActionMode.Callback {
    public final Creations activity;

    public CreationsActionCallback(Creations creations) {
        this.activity = creations;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Creations creations = this.activity;
        try {
            // Resolves the selection into file paths. sourceMode "online" reads onlineAdapter's
            // selected indices and any other value reads offlineAdapter's. Each Integer indexes
            // Creations.creationPaths, so selection [2, 0] gives [creationPaths[2],
            // creationPaths[0]] in selection order.
            ArrayList<String> arrayList = new ArrayList<>();
            if (creations.sourceMode.equals("online")) {
                for (int i = 0; i < creations.onlineAdapter.b().size(); i++) {
                    arrayList.add((String) Creations.creationPaths.get(((Integer) creations.onlineAdapter.b().get(i)).intValue()));
                }
            } else {
                for (int i = 0; i < creations.offlineAdapter.b().size(); i++) {
                    arrayList.add((String) Creations.creationPaths.get(((Integer) creations.offlineAdapter.b().get(i)).intValue()));
                }
            }
            // The count chooses between the singular and the plural confirmation text below.
            int size = arrayList.size();
            if (item.getItemId() == R.id.delete1) {
                Dialog dialog = new Dialog(creations);
                // requestFeature must run before setContentView or the window throws. With no
                // title, the dialog shows only the inflated layout.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                DeleteDialogBinding binding = DeleteDialogBinding.inflate(creations.getLayoutInflater());
                dialog.setContentView((RelativeLayout) binding.root);
                // Back presses and outside taps cannot close the dialog, so only the two buttons
                // below can.
                dialog.setCancelable(false);
                TextView textView = (TextView) binding.message;
                CardView cardView = (CardView) binding.deleteButton;
                CardView cardView2 = (CardView) binding.cancelButton;
                if (size == 1) {
                    textView.setText(Html.fromHtml(creations.getResources().getString(R.string.areyousure)));
                } else {
                    // The count is placed between two resource strings, and the whole text,
                    // including the inline font tags, is parsed as HTML.
                    textView.setText(Html.fromHtml(creations.getResources().getString(R.string.areusuredelete) + "</font><font color='#ffffff'>" + size + creations.getResources().getString(R.string.imagesss)));
                }
                // Color 0 is fully transparent, so only the inflated layout is visible, not the
                // default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // Deletion waits for the confirm button. The path list and the mode are handed
                // over so that listener can delete the files and end the mode.
                cardView.setOnClickListener(new DeleteConfirmListener(this, dialog, arrayList, mode));
                cardView2.setOnClickListener(new DismissDialogListener(dialog));
                dialog.show();
            } else if (item.getItemId() == R.id.share1) {
                ArrayList<Uri> arrayList2 = (ArrayList) creations.itemList;
                // Calling removeAll with itself empties the shared itemList, so URIs from an
                // earlier share are not sent again.
                arrayList2.removeAll(arrayList2);
                for (int i = 0; i < arrayList.size(); i++) {
                    // Each path becomes a content URI under the app's FileProvider authority,
                    // which is what the share intent carries.
                    creations.itemList.add(FileProvider.getUriForFile(creations.getApplicationContext(), "com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.provider", new File((String) arrayList.get(i))));
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND_MULTIPLE");
                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", (ArrayList) creations.itemList);
                intent.setType("image/*");
                // The chooser lets the user pick the target app. The mode is ended right away,
                // without waiting for the share result.
                creations.startActivity(Intent.createChooser(intent, creations.getResources().getString(R.string.shareimagetoo)));
                mode.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always returns true, so the click counts as handled even for other item ids or after an
        // exception.
        return true;
    }

    @Override
    public void onItemLongClick(int position) {
        Creations activity = this.activity;
        // Starts the mode only once. Later long presses add to or remove from the same mode's
        // selection.
        if (activity.actionMode == null) {
            activity.actionMode = activity.startSupportActionMode(activity.clickCallback);
        }
        // When dispatched by CreationViewHolder, position is already a creationPaths index.
        Creations.toggleOnlineSelection(activity, position);
    }

    @Override
    public void onItemClick(int position) {
        Creations creations = this.activity;
        // While a mode is active, a tap toggles selection instead of opening the image.
        if (creations.actionMode != null) {
            Creations.toggleOnlineSelection(creations, position);
        } else {
            Intent intent = new Intent(creations.getApplicationContext(), ImageViewPager.class);
            intent.putExtra("position", position);
            intent.putExtra("from", "gallery");
            creations.startActivity(intent);
            // The pager is launched first, then Creations is finished.
            creations.finish();
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        Creations creations = this.activity;
        try {
            mode.setTitle(creations.getResources().getString(R.string.selectitem));
            mode.setSubtitle(creations.getResources().getString(R.string.oneitemselected));
            mode.getMenuInflater().inflate(R.menu.gallery_menu, menu);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true lets the mode start. If setting the titles or inflating the menu throws,
        // the exception is printed and the mode still starts.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False tells the framework the menu was not changed during re-preparation.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        Creations creations = this.activity;
        try {
            if (creations.sourceMode.equals("online")) {
                creations.onlineAdapter.a();
            } else {
                creations.offlineAdapter.a();
            }
            // Clearing the field lets the next long press start a new mode.
            creations.actionMode = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
