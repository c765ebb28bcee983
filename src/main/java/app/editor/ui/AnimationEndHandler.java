/*
 * Animation listener whose only working callback is onAnimationEnd; the mode fixed at construction
 * picks one of three end-of-animation flows on the editor activity. The two panel-closing flows
 * share one order: hand the image work to an EditorBitmapTask, hide the panel views, slide the
 * tools list back up, bring back the save controls, reapply editor constraints, schedule a refresh
 * and set currentState to 1.
 */
package app.editor.ui;

import android.view.View;
import android.view.animation.Animation;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.PhotoEditorActivity;

/**
 * Runs when a closing animation ends; mode picks the flow: 0 runs the save task (CacheTask), 1
 * closes the adjust panel, anything else closes the sticker panel.
 */
public final class AnimationEndHandler implements Animation.AnimationListener {

    /**
     * Read only in onAnimationEnd; any value other than 0 and 1 takes the sticker branch.
     */
    public final int mode;
    public final PhotoEditorActivity activity;

    public AnimationEndHandler(PhotoEditorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private final void backgroundAnimationStart(Animation animation) {
    }

    private final void backgroundAnimationRepeat(Animation animation) {
    }

    private final void adjustAnimationStart(Animation animation) {
    }

    private final void adjustAnimationRepeat(Animation animation) {
    }

    private final void stickerAnimationStart(Animation animation) {
    }

    private final void stickerAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0:
                // Mode 0 only starts the task with an empty argument array and changes no views.
                new CacheTask(activity).execute(new String[0]);
                break;

            case 1:
                try {
                    PhotoEditorActivity activity = this.activity;
                    // The task runs asynchronously, so the panel is hidden and slid away below
                    // before its bitmap replaces the image in the editor.
                    new EditorBitmapTask(activity, 1).execute(new Void[0]);
                    activity.compareAdjustView.setVisibility(View.GONE);
                    activity.slideDown(activity.adjustLayout);
                    activity.slideUp(activity.toolsRecyclerView);
                    activity.showSaveControls();
                    activity.applyEditorConstraints();
                    activity.scheduleEditorRefresh();
                    // A failing step above skips this assignment, since the catch only logs the
                    // exception.
                    activity.currentState = 1;
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;

            default:
                try {
                    PhotoEditorActivity activity = this.activity;
                    // Deselects the current sticker and locks the editor view before the panel
                    // closes and the merge task draws the view.
                    activity.editorView.setHandlingSticker(null);
                    activity.editorView.setLocked(true);
                    activity.saveStickerLayout.setVisibility(View.GONE);
                    activity.addStickerButton.setVisibility(View.GONE);
                    // Stickers are merged into the image only when there are any
                    if (!activity.editorView.getStickers().isEmpty()) {
                        // Mode 2 draws the whole editor view into one bitmap and empties the
                        // sticker list when it is done.
                        new EditorBitmapTask(activity, 2).execute(new Void[0]);
                    }
                    activity.scheduleEditorRefresh();
                    activity.applyEditorConstraints();
                    activity.slideDown(activity.stickerListWrapper);
                    activity.slideDown(activity.stickerLayout);
                    activity.slideUp(activity.toolsRecyclerView);
                    activity.showSaveControls();
                    activity.currentState = 1;
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

}
