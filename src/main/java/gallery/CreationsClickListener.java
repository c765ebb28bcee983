/*
 * Routes taps and long presses from grid holders on the Creations screen to either selection or
 * image viewing. The kind field chooses the branch: 0 uses the online selection and any other
 * value uses the offline one. It implements both listener interfaces, so one instance can serve
 * CreationViewHolder and GalleryViewHolder alike.
 */
package gallery;

import android.content.Intent;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.Creations;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.ImageViewPager;

public final class CreationsClickListener implements CreationItemListener, ItemClickListener {
    public final int kind;
    public final Creations activity;

    public CreationsClickListener(Creations creations, int kind) {
        this.kind = kind;
        this.activity = creations;
    }

    @Override
    public final void onItemLongClick(int index) {
        switch (this.kind) {
            case 0: {
                Creations creations = this.activity;
                // The first long press opens the contextual mode with the activity's
                // clickCallback, and that same press also toggles its own item.
                if (creations.actionMode == null) {
                    creations.actionMode = creations.startSupportActionMode(creations.clickCallback);
                }
                Creations.toggleOnlineSelection(creations, index);
                return;
            }
            default: {
                Creations creations = this.activity;
                if (creations.actionMode == null) {
                    creations.actionMode = creations.startSupportActionMode(creations.clickCallback);
                }
                // Same flow as case 0, but against the offline selection.
                Creations.toggleOfflineSelection(creations, index);
                return;
            }
        }
    }

    @Override
    public final void onItemClick(int index) {
        switch (this.kind) {
            case 0: {
                Creations creations = this.activity;
                // With a mode open, taps grow or shrink the selection instead of navigating.
                if (creations.actionMode != null) {
                    Creations.toggleOnlineSelection(creations, index);
                } else {
                    // Opens the pager at index with the source tag "gallery", then finishes
                    // Creations. The index is whatever the holder passed: a creationPaths index
                    // from CreationViewHolder, or a raw layout position from GalleryViewHolder.
                    Intent intent = new Intent(creations.getApplicationContext(), ImageViewPager.class);
                    intent.putExtra("position", index);
                    intent.putExtra("from", "gallery");
                    creations.startActivity(intent);
                    creations.finish();
                }
                return;
            }
            default: {
                Creations creations = this.activity;
                if (creations.actionMode != null) {
                    Creations.toggleOfflineSelection(creations, index);
                } else {
                    Intent intent = new Intent(creations.getApplicationContext(), ImageViewPager.class);
                    intent.putExtra("position", index);
                    intent.putExtra("from", "gallery");
                    creations.startActivity(intent);
                    creations.finish();
                }
                return;
            }
        }
    }
}
