/*
 * Dispatches clicks for many unrelated screens through one View.OnClickListener, keyed by an
 * integer action code. The constructor stores the code and the object the click acts on, and
 * onClick casts that object to the type the code implies before calling into it. The codes cover
 * back navigation on several activities, a camera-capture launch from the photo picker, a restart
 * into the launch page, forwarding to static click handlers, Material text-field end icons, and
 * choosing an adjustment option in the editor. Each code must be paired with a target of the
 * matching type, or the cast throws ClassCastException.
 */
package app.gallery;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.BgSearchedActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.LaunchPage;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.TemplateCardSource;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.DegreeSeekBar;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.FilterActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.PhotoEditorActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Privacy_policy;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Sticker_Selection;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.TagsActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio.AspectRatioListAdapter;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.Creations;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.ImageViewPager;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.ui.ImageCropFragment;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.customgallery.PhotoSelectionActivity;

import app.editor.ui.FontViewHolder2;
import app.editor.ui.OverlayItem;
import editor.AdjustListener;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Receiver of the click; its runtime type must match whatever the branch for action casts it
     * to.
     */
    public final Object target;
    /**
     * Selects the branch in onClick; 0 to 14 have their own cases, and every other value, negative
     * ones included, reaches the default branch.
     */
    public final int action;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    public void onClick(View view) {
        Object target = this.target;
        switch (action) {
            // Camera capture from the photo picker. Without the camera permission it only asks for
            // it and stops, so the user has to tap again once it is granted.
            case 0:
                PhotoSelectionActivity photoSelectionActivity = (PhotoSelectionActivity) target;
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held;
                // any other value counts as not granted.
                if (ContextCompat.checkSelfPermission(photoSelectionActivity.getApplicationContext(), "android.permission.CAMERA") != 0) {
                    photoSelectionActivity.requestCameraPermission();
                    return;
                }
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The camera app writes the photo into tempPhotoFile through a FileProvider
                // content URI whose authority is the package name plus ".provider"; getUriForFile
                // throws if no provider with that authority covers the file.
                intent.putExtra("output", FileProvider.getUriForFile(photoSelectionActivity.getApplicationContext(), photoSelectionActivity.getPackageName() + ".provider", photoSelectionActivity.tempPhotoFile));
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                // Grants the camera app read access to the URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The result returns to ActivityResultCallback with code 2, which lands in its
                // default branch and processes tempPhotoFile when the result is OK.
                photoSelectionActivity.activityLauncher.launch(intent, new ActivityResultCallback((PhotoSelectionActivity) target, 2));
                return;
            case 1:
                ((BgSearchedActivity) target).onBackPressed();
                return;
            // Restarts at LaunchPage, passing dataSource as the "datafrom" extra. CLEAR_TOP
            // removes activities above an existing LaunchPage in the task, and finish closes
            // MainActivity itself; any failure is only logged.
            case 2:
                try {
                    Intent launchIntent = new Intent(((MainActivity) target).getApplicationContext(), LaunchPage.class);
                    launchIntent.putExtra("datafrom", ((MainActivity) target).dataSource);
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ((MainActivity) target).startActivity(launchIntent);
                    ((MainActivity) target).finish();
                } catch (Exception e) {
                    Log.e("Bgchanger", "An error occurred", e);
                }
                return;
            case 3:
                Privacy_policy.handleClick((Privacy_policy) target);
                return;
            case 4:
                ((Sticker_Selection) target).onBackPressed();
                return;
            case 5:
                ((TagsActivity) target).onBackPressed();
                return;
            case 6:
                // Cases 3, 6 and 7 forward to static handlers, and 6 and 7 also pass the clicked
                // view.
                AspectRatioListAdapter.AspectRatioItemViewHolder.handleClick((AspectRatioListAdapter.AspectRatioItemViewHolder) target, view);
                return;
            case 7:
                ImageCropFragment.handleClick((ImageCropFragment) target, view);
                return;
            case 8:
                ((com.google.android.material.datepicker.p) target).k();
                throw null;
            case 9:
                // Clear-text end icon: empties the field and refreshes the icon. When the delegate
                // has no EditText yet, the click does nothing.
                ClearTextEndIconDelegate clearTextHandler = (ClearTextEndIconDelegate) target;
                if (clearTextHandler.editText != null) {
                    Editable text = clearTextHandler.editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextHandler.refreshIconState();
                    return;
                }
                return;
            case 10:
                ((DropdownMenuEndIconDelegate) target).showHideDropdown();
                return;
            case 11:
                PasswordToggleEndIconDelegate passwordToggleHandler = (PasswordToggleEndIconDelegate) target;
                if (passwordToggleHandler.editText != null) {
                    // The cursor is read before the transformation method is swapped so it can be
                    // put back afterwards; it is restored only if it was valid (0 or more).
                    int selectionEnd = passwordToggleHandler.editText.getSelectionEnd();
                    // Toggle between hidden and visible password text, keeping the cursor position
                    if (passwordToggleHandler.editText == null || !(passwordToggleHandler.editText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        // Text is currently shown plainly, so the password mask is applied.
                        passwordToggleHandler.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        // Text is currently masked; a null method shows it plainly.
                        passwordToggleHandler.editText.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleHandler.editText.setSelection(selectionEnd);
                    }
                    passwordToggleHandler.refreshIconState();
                    return;
                }
                // With no EditText, the break leaves the switch and the click has no effect.
                break;
            case 12:
                // Adjustment option picked in the photo editor: records the row as selected, moves
                // the editor's seek bar to the option's value, and redraws the list so the
                // highlight follows. The adapter's context must be a PhotoEditorActivity.
                FontViewHolder2 holder = (FontViewHolder2) target;
                TemplateCardSource optionsAdapter = holder.adapter;
                try {
                    // The layout position is used directly as an index into items.
                    optionsAdapter.selectedPosition = holder.getLayoutPosition();
                    AdjustListener listener = (AdjustListener) optionsAdapter.context;
                    OverlayItem option = (OverlayItem) ((ArrayList) optionsAdapter.items).get(optionsAdapter.selectedPosition);
                    PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) listener;
                    float f;
                    int i;
                    try {
                        DegreeSeekBar seekBar = photoEditorActivity.adjustSeekBar;
                        // Map the option's current value onto the seek bar's -50..50 range
                        f = (option.rotation - option.positionX) / ((option.positionY - ((option.positionX + option.positionY) / 2.0f)) / 50.0f);
                        // Example: positionX 0, positionY 100, rotation 50 gives a divisor of (100
                        // - 50) / 50 = 1, so f = 50 and i = 50 - 50 = 0; rotation 100 gives i =
                        // 50. When positionX equals positionY the divisor is 0, so f is infinite
                        // or NaN before the cast.
                        i = (int) f;
                        i -= 50;
                        seekBar.setCurrentDegrees(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs even if moving the seek bar failed, because that failure is caught
                    // separately above.
                    optionsAdapter.notifyDataSetChanged();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 13:
                ((FilterActivity) target).onBackPressed();
                return;
            case 14:
                ((Creations) target).onBackPressed();
                return;
            // Reached for any code not listed above.
            default:
                ((ImageViewPager) target).onBackPressed();
                return;
        }
    }
}
