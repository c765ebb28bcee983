package app.measurement.service;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

/**
 * View binding of a native ad cell of the Creations grid (native_ad_card): a card holding the
 * native ad layout that NativeAdViewHolder fills.
 */
public final class NativeAdBinding {
    public final View root;

    private NativeAdBinding(View root) {
        // root is the card; the native ad layout inside it is filled elsewhere.
        this.root = root;
    }

    /**
     * Inflates the cell into parent's layout params, not attached.
     */
    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies layout params; the RecyclerView attaches the cell itself.
        return new NativeAdBinding(inflater.inflate(R.layout.native_ad_card, parent, false));
    }
}
