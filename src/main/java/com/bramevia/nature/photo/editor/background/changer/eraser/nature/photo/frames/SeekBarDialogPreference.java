/*
 * The value lives in the field between dialogs. onSetInitialValue loads it, and onCreateDialogView
 * shows it on a new seek bar. onDialogClosed writes the bar's progress back only on the positive
 * button, and only if the change listener accepts it.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

/**
 * A preference whose dialog picks a whole number from 0 to android:max with a seek bar; the
 * number is stored as an int and shown as the summary.
 */
public class SeekBarDialogPreference extends DialogPreference {
    public static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    public final int max;
    public int value;
    public SeekBar seekBar;

    public SeekBarDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read from android:max in the layout XML, and 100 when that attribute is absent.
        this.max = attrs.getAttributeIntValue(ANDROID_NS, "max", 100);
    }

    @Override
    public final Object onGetDefaultValue(TypedArray a, int index) {
        // The default comes from android:defaultValue as an int, and is 0 when none is given.
        return a.getInt(index, 0);
    }

    @Override
    public final void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        // A stored value is restored, falling back to the current field; otherwise the declared
        // default is used.
        this.value = restorePersistedValue ? getPersistedInt(this.value) : (Integer) defaultValue;
    }

    @Override
    public final View onCreateDialogView() {
        this.seekBar = new SeekBar(getContext());
        this.seekBar.setMax(this.max);
        this.seekBar.setProgress(this.value);
        int padding = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        this.seekBar.setPadding(padding, padding, padding, padding);
        return this.seekBar;
    }

    @Override
    public final void onDialogClosed(boolean positiveResult) {
        int progress = this.seekBar.getProgress();
        if (positiveResult && callChangeListener(progress)) {
            this.value = progress;
            persistInt(progress);
            // Refreshes the shown summary, which is the stored number.
            notifyChanged();
        }
    }

    @Override
    public final CharSequence getSummary() {
        return String.valueOf(this.value);
    }
}
