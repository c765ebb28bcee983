package seekbar;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.DegreeSeekBar;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.PhotoEditorActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.TemplateCardSource;

import app.editor.ui.OverlayItem;

import java.util.ArrayList;

/**
 * Listens to a DegreeSeekBar. Kind 16 is the photo editor's adjust ruler: the ruler's -50..50
 * sets the selected adjust tool's value between its lowest and highest value (the reverse of
 * app.gallery.ActionClickListener kind 12), the picture is filtered with the adjust command of
 * all tools, and the compare button appears.
 */
public final class ScrollingListener implements DegreeSeekBar.ScrollingListener {
    public final int kind;
    public final Object target;

    public ScrollingListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrollStart() {
    }

    @Override
    public void onScroll(int currentDegrees) {
        // target must be the PhotoEditorActivity.
        PhotoEditorActivity activity = (PhotoEditorActivity) this.target;
        try {
            TemplateCardSource adapter = activity.adjustAdapter;
            // An adjust tool keeps its lowest value in positionX, its value in rotation and its
            // highest value in positionY.
            OverlayItem item = (OverlayItem) ((ArrayList) adapter.items).get(adapter.selectedPosition);
            // The ruler's -50 gives the lowest value and 50 the highest; with a range of
            // -100..100, 0 gives -100 + 50 × 200 / 100 = 0. The 100.0f keeps the division from
            // truncating.
            item.rotation = item.positionX + ((currentDegrees + 50) * (item.positionY - item.positionX) / 100.0f);
            activity.editorView.setFilterEffect(adapter.buildAdjustCommand());
            // Shown after any move, even one back to the starting value.
            activity.compareAdjustView.setVisibility(android.view.View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScrollEnd() {
    }
}
