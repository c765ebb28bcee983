/*
 * Checkbox handler whose target depends on the mode. Mode 0 treats the target as a
 * SharedPreferences editor, stores the checked state under "checked" and mirrors it into two
 * static flags. Any other mode treats the target as a TextEditorFragment and turns the preview
 * text's background on or off.
 */
package eraser.listener;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.erasing.EraserActivity;

import app.editor.ui.TextEditorFragment;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final Object target;

    public CheckChangeListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        if (mode != 0) {
            TextEditorFragment panel = (TextEditorFragment) target;
            if (!checked) {
                panel.textStyle.hasBackground = false;
                panel.previewText.setBackgroundResource(0);
                // -2 is WRAP_CONTENT for both width and height, so the preview shrinks back to fit
                // its text.
                panel.previewText.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                return;
            }

            // A check that was not made by touch while the style has no background is undone.
            // setChecked(false) calls this listener again with checked false, which runs the
            // clearing branch above.
            if (!(panel.backgroundCheckBox).isPressed() && !panel.textStyle.hasBackground) {
                panel.backgroundCheckBox.setChecked(false);
                panel.textStyle.hasBackground = false;
                panel.applyStyle();
                return;
            }
            panel.textStyle.hasBackground = true;
            panel.applyStyle();
            return;
        }

        SharedPreferences.Editor editor = (SharedPreferences.Editor) target;
        if (checked) {
            EraserActivity.checkboxChecked = true;
            EraserView.useSavedSetting = true;
            editor.putBoolean("checked", true);
            editor.apply();
            return;
        }

        EraserActivity.checkboxChecked = false;
        EraserView.useSavedSetting = false;
        editor.putBoolean("checked", false);
        editor.apply();
    }
}
