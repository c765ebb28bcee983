/*
 * Click handler for one tool row: it marks that row as the adapter's selection, reads the item's
 * tool id from its end value, stores it as the activity's currentState and switches on
 * EnumOrdinals.ordinal of that id to open the matching editing mode. Ordinals 1, 5 and 6 rearrange
 * panels on the PhotoEditorActivity, while 2, 3 and 4 start an EditorBitmapTask with an empty
 * argument array in modes 0, 4 and 3. Whatever the branch, including unmatched ordinals, the
 * editor's handling sticker is then cleared and the tool list redrawn. The adapter's listener must
 * be the PhotoEditorActivity itself, since it is cast to that type.
 */
package app.editor.ui;

import android.view.View;
import android.view.animation.AnimationUtils;

import editing.EditorHelper;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.TemplateCardSource;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.PhotoEditorActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

import enums.EnumOrdinals;
import org.wysaid.view.ImageGLSurfaceView;

public final class ToolClickListener implements View.OnClickListener {
    public final ToolItemHolder holder;

    public ToolClickListener(ToolItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ToolItemHolder holder = this.holder;
        // The layout position is stored first because the tool id is read back through
        // selectedPosition on the next lines.
        holder.adapter.selectedPosition = holder.getLayoutPosition();
        ToolAdapter adapter = holder.adapter;
        ToolHost listener = adapter.listener;
        int toolIndex = ((Margins) adapter.items.get(adapter.selectedPosition)).end;
        PhotoEditorActivity activity = (PhotoEditorActivity) listener;
        // currentState is set even for ordinals that match no case below.
        activity.currentState = toolIndex;
        switch (EnumOrdinals.ordinal(toolIndex)) {
            case 1:
                // Each case has its own try, so a failure part way leaves the panels set by the
                // earlier steps and only logs the error.
                try {
                    // Text mode keeps the editor non-drawing and swaps the tool list for the text
                    // save bar.
                    activity.saveControlLayout.setVisibility(View.GONE);
                    activity.confirmAdjustLayout.setVisibility(View.VISIBLE);
                    activity.editorView.setDrawingMode(false);
                    activity.initAdHelper();
                    activity.slideDown(activity.toolsRecyclerView);
                    activity.slideUp(activity.saveTextLayout);
                    activity.textLayout.setVisibility(View.VISIBLE);
                    activity.applyEditorConstraints();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    EditorBitmapTask editorBitmapTask = new EditorBitmapTask(activity, 0);
                    String[] strArr = new String[0];
                    editorBitmapTask.execute(strArr);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;
            case 3:
                try {
                    EditorBitmapTask editorBitmapTask2 = new EditorBitmapTask(activity, 4);
                    String[] strArr2 = new String[0];
                    editorBitmapTask2.execute(strArr2);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                break;
            case 4:
                try {
                    EditorBitmapTask editorBitmapTask3 = new EditorBitmapTask(activity, 3);
                    String[] strArr3 = new String[0];
                    editorBitmapTask3.execute(strArr3);
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                break;
            case 5:
                try {
                    activity.stickerLayout.setVisibility(View.VISIBLE);
                    activity.stickerListWrapper.setVisibility(View.VISIBLE);
                    activity.saveControlLayout.setVisibility(View.GONE);
                    activity.confirmAdjustLayout.setVisibility(View.GONE);
                    activity.scheduleEditorRefresh();
                    activity.editorView.setDrawingMode(false);
                    activity.slideDown(activity.toolsRecyclerView);
                    activity.slideUp(activity.stickerLayout);
                    activity.applyEditorConstraints();
                    activity.saveStickerLayout.setVisibility(View.VISIBLE);
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                break;
            case 6:
                try {
                    activity.toolbar.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fadeout));
                    activity.toolbar.setVisibility(View.GONE);
                    activity.saveControlLayout.setVisibility(View.GONE);
                    activity.confirmAdjustLayout.setVisibility(View.VISIBLE);
                    activity.scheduleEditorRefresh();
                    activity.compareAdjustView.setVisibility(View.GONE);
                    // The new adapter is stored on the activity before buildAdjustCommand, which
                    // reads it from there to build the GL filter config.
                    TemplateCardSource optionsAdapter = new TemplateCardSource(activity.getApplicationContext(), activity);
                    activity.adjustAdapter = optionsAdapter;
                    activity.adjustRecyclerView.setAdapter(optionsAdapter);
                    activity.adjustSeekBar.setCurrentDegrees(0);
                    EditorHelper editorHandler = activity.editorHelper;
                    String adjustPipeline = activity.adjustAdapter.buildAdjustCommand();
                    ((ImageGLSurfaceView) editorHandler.glSurfaceView).setFilterWithConfig(adjustPipeline);
                    activity.slideUp(activity.adjustLayout);
                    activity.toolsRecyclerView.setVisibility(View.GONE);
                } catch (Exception e6) {
                    e6.printStackTrace();
                    // If any adjust step throws, a photo-editor CacheTask runs instead: it saves
                    // the current bitmap, clears the working folders and then opens tool 3.
                    CacheTask cacheTask = new CacheTask(activity);
                    String[] strArr4 = new String[0];
                    cacheTask.execute(strArr4);
                }
                break;
        }
        // Runs after every branch, so no sticker stays selected once a tool has been chosen.
        activity.editorView.setHandlingSticker(null);
        adapter.notifyDataSetChanged();
    }
}
