package listeners;

import android.widget.TextView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.FrameListFragment;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.FrameViewHolder;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.FrontViewHolder;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Shows a frame's download counter (newlikes/key/totaldownloads) in its grid cell each time it
 * changes, shortened like 1.2k; a missing or zero counter shows nothing. Kind 2 is a cell of
 * PhotoFrameAdapter (FrameViewHolder), kind 3 a cell of FrontViewAdapter (FrontViewHolder).
 */
public final class ReadyCallback implements ValueEventListener {
    public final Object adapter;
    public final int kind;
    public final Object holder;

    public ReadyCallback(Object adapter, int kind, Object holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        try {
            // A missing node counts as 0; a value that cannot be read as a Long throws and is
            // caught below, leaving the old text.
            long count = snapshot.exists() ? snapshot.getValue(Long.class) : 0L;
            // Any kind other than 2 is taken as a FrontViewHolder.
            TextView view = this.kind == 2 ? ((FrameViewHolder) this.holder).downloads : ((FrontViewHolder) this.holder).downloadsView;
            view.setText(count != 0L ? FrameListFragment.formatCount(count) : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A cancelled read leaves the cell's text as it was.
     */
    @Override
    public final void onCancelled(DatabaseError error) {
    }
}
