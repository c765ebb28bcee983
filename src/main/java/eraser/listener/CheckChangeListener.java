package eraser.listener;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.erasing.EraserActivity;

import app.editor.ui.ToolPanel;

/**
 * Mode 0 stores the checkbox state in preferences; any other mode toggles a ToolPanel option.
 */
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
            ToolPanel panel = (ToolPanel) target;
            if (!checked) {
                panel.optionState.active = false;
                panel.container.setBackgroundResource(0);
                // -2 is WRAP_CONTENT for both width and height.
                panel.container.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                return;
            }

            // A check that did not come from a press and finds the option inactive is undone, so
            // only a user press turns the option on.
            if (!(panel.checkBox).isPressed() && !panel.optionState.active) {
                panel.checkBox.setChecked(false);
                panel.optionState.active = false;
                panel.refresh();
                return;
            }
            panel.optionState.active = true;
            panel.refresh();
            return;
        }

        SharedPreferences.Editor editor = (SharedPreferences.Editor) target;
        if (checked) {
            // The static flags change together with the stored "checked" value; apply writes it in
            // the background.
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
