/*
 * Builds the crop screen's two size labels, one for width and one for height, from the view state
 * and pushes them to the text views. executeBindings copies and clears dirtyFlags under a lock,
 * and only rebuilds when the low two bits are set. Each label is a letter, a space and the rounded
 * value, with a theme accent span on the letter and a white span after it. viewState, mRoot and
 * the two text views are inherited, and sViewsWithIds maps layout ids to binding slots.
 * hasPendingBindings reports whether any flag is still set.
 */
package app.databinding;

import kotlin.math.MathKt;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import viewstate.CropViewState;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio.AspectRatioRecyclerView;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.cropview.CropView;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.inputview.SizeInputData;
import com.bumptech.glide.d_2;

public final class ActivityCropBinding extends AdDataHolder {

    /**
     * Maps view resource ids to slot indices 3 to 8. It is filled once in the static block below.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A bitmask of pending work, where nonzero means a rebind is due. It is always read and reset
     * together under the instance lock.
     */
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        long j;
        // Copying and clearing in one locked step means a flag set by another thread during this
        // pass stays for the next pass instead of being wiped.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Object heightValue = null;
        SpannableString spannableString = null;
        CropViewState cropViewState = this.viewState;
        SpannableString spannableString2 = null;
        // Only bits 0 and 1 (mask 3) trigger label work. For example, j = 4 gives j2 = 0, so
        // neither text view is touched.
        long j2 = 3 & j;
        if (j2 != 0 && cropViewState != null) {
            Context context = this.mRoot.getContext();
            SizeInputData sizeInputData = cropViewState.sizeInputData;
            // A NaN width gives an empty label, so no number is rendered.
            if (sizeInputData != null && Float.isNaN(sizeInputData.getWidthValue())) {
                spannableString = new SpannableString("");
            } else {
                // The width is rounded to the nearest int; for example, 1079.6 becomes 1080 and
                // the label reads "W 1080".
                String valueOf = String.valueOf(sizeInputData != null ? Integer.valueOf(MathKt.roundToInt(sizeInputData.getWidthValue())) : null);
                spannableString = new SpannableString("W ".concat(valueOf));
                // If a colour lookup throws, the exception is dropped and the label keeps its text
                // with whatever spans were already set.
                try {
                    // The span over index 0 to 1 colours only the leading letter. The flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, cropViewState.theme.getAccentColor())), 0, 1, 33);
                    // This span runs from index 1 to length minus one; for "W 1080" (length 6) it
                    // covers indices 1 to 4.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)), 1, spannableString.length() - 1, 33);
                } catch (Exception unused) {
                }
            }
            Context heightContext = this.mRoot.getContext();
            SizeInputData heightInputData = cropViewState.sizeInputData;
            // The height is handled the same way as the width: NaN gives an empty label, otherwise
            // "H " plus the rounded value.
            if (heightInputData != null && Float.isNaN(heightInputData.getHeightValue())) {
                spannableString2 = new SpannableString("");
                heightValue = spannableString2;
            } else {
                if (heightInputData != null) {
                    heightValue = MathKt.roundToInt(heightInputData.getHeightValue());
                }
                String valueOf2 = String.valueOf(heightValue);
                spannableString2 = new SpannableString("H ".concat(valueOf2));
                try {
                    spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(heightContext, cropViewState.theme.getAccentColor())), 0, 1, 33);
                    spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(heightContext, R.color.white)), 1, spannableString2.length() - 1, 33);
                } catch (Exception unused2) {
                }
                heightValue = spannableString2;
            }
        } else {
            // With no relevant bits or no view state, the width label is null, and the height
            // label is still null from its declaration.
            spannableString = null;
        }
        // Both labels go through d_2.u only when bits 0 or 1 were set, even when they are null
        // because viewState was null.
        if (j2 != 0) {
            d_2.u(this.textViewHeight, spannableString2);
            d_2.u(this.textViewWidth, spannableString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Hands every view reference to the superclass unchanged.
     */
    public ActivityCropBinding(View view,
                               AppCompatTextView appCompatTextView,
                               AppCompatTextView appCompatTextView2,
                               CoordinatorLayout coordinatorLayout,
                               CropView cropView,
                               RelativeLayout relativeLayout,
                               RelativeLayout relativeLayout2,
                               AspectRatioRecyclerView aspectRatioRecyclerView) {
        super(view, appCompatTextView, appCompatTextView2, coordinatorLayout, cropView, relativeLayout, relativeLayout2, aspectRatioRecyclerView);
    }

    static {
        // Slot numbers continue from 3, after the slots 0 to 2 used by the other views of this
        // layout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cropView, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.imageViewCancel, 5);
        sViewsWithIds.put(R.id.imageViewApply, 6);
        sViewsWithIds.put(R.id.nextimg, 7);
        sViewsWithIds.put(R.id.recyclerViewAspectRatios, 8);
    }


}
