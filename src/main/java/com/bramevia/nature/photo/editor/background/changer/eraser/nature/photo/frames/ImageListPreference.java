/*
 * A ListPreference that pairs each entry with an image. The constructor turns a string array of
 * image paths, named by a custom attribute, into resource ids. onPrepareDialogBuilder then hands
 * those ids, the entries and the stored value's index to an ImageListAdapter used as the dialog's
 * list.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.preference.ListPreference;
import android.util.AttributeSet;

public class ImageListPreference extends ListPreference {
    public int[] imageResIds = null;
    public ImageListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            TypedArray ta = context.obtainStyledAttributes(attrs, ImageListPreferenceAttrs.ATTRS_GROUP_C);
            int res = ta.getIndexCount();
            // The index used is the attribute count minus one, so with one attribute present it is
            // index 0.
            int arrayId = ta.getResourceId(res - 1, -1);
            String[] imagePaths = context.getResources().getStringArray(arrayId);
            imageResIds = new int[imagePaths.length];
            for (int i = 0; i < imagePaths.length; i++) {
                String path = imagePaths[i];
                // resource name between the first '/' and the last '.'
                String name = path.substring(path.indexOf('/') + 1, imagePaths[i].lastIndexOf('.'));
                imageResIds[i] = context.getResources().getIdentifier(name, null, context.getPackageName());
            }
            ta.recycle();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public final void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        SharedPreferences prefs = getSharedPreferences();
        // The default "1" applies when nothing is stored, and a value not among the entry values
        // gives index -1.
        int valueIndex = this.findIndexOfValue(prefs.getString(this.getKey(), "1"));
        final ImageListAdapter adapter1 = new ImageListAdapter(this.getContext(), R.layout.single_list_item, this.getEntries());
        adapter1.selectedPosition = valueIndex;
        int[] resIds = imageResIds;
        adapter1.iconResIds = resIds;
        builder.setAdapter(adapter1, (android.content.DialogInterface.OnClickListener)this);
        super.onPrepareDialogBuilder(builder);
    }
}
