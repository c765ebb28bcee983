package bindings;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.FeedbackAnimationListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.FrontViewAdapter;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.PhotoFrameAdapter;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

/**
 * Kind 3: the first half of a like on a frame. It reads this device's node newlikes/key/androidId:
 * when the device has not liked the frame yet it marks the node and sets the adapter's pending-like
 * flag (PhotoFrameAdapter.loading, FrontViewAdapter.initialized), so the "totallikes" listener
 * that follows adds one; when it has, the node is removed and the flag cleared, so that listener
 * takes one away. The listener's host is the frame adapter.
 */
public final class StickerBinding implements ValueEventListener {
    public final int kind;
    public final Object listener;
    public final Object reference;

    public StickerBinding(int kind, Object listener, Object reference, boolean flag) {
        this.kind = kind;
        this.listener = listener;
        this.reference = reference;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // A missing node means this device has not liked the frame yet, so this read is a like. An
        // existing node makes it an unlike.
        boolean like = !snapshot.exists();
        ((DatabaseReference) this.reference).setValue(like ? Boolean.TRUE : null);
        Object host = ((FeedbackAnimationListener) this.listener).host;
        // Only the two adapters are expected as host. Any other host fails the cast in the else
        // branch.
        if (host instanceof PhotoFrameAdapter) {
            ((PhotoFrameAdapter) host).loading = like;
        } else {
            ((FrontViewAdapter) host).initialized = like;
        }
    }

    @Override
    public final void onCancelled(DatabaseError error) {
    }
}
