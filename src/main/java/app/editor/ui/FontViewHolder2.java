/*
 * Row holder that keeps a reference to its adapter and looks up the icon, name and click-area
 * views once, at construction. Clicks on the click area go to an ActionClickListener built with 12
 * and this holder.
 */
package app.editor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ActionClickListener;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.TemplateCardSource;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

public final class FontViewHolder2 extends RecyclerView.ViewHolder {
    public final TemplateCardSource adapter;
    public final ImageView iconView;
    public final TextView nameView;

    public FontViewHolder2(TemplateCardSource morePreviewAdapter, View view) {
        super(view);
        adapter = morePreviewAdapter;
        iconView = (ImageView) view.findViewById(R.id.ivIcon);
        // The view with id rlClick must be a LinearLayout, or this cast throws ClassCastException.
        View clickArea = (LinearLayout) view.findViewById(R.id.rlClick);
        nameView = (TextView) view.findViewById(R.id.tvName);
        clickArea.setOnClickListener(new ActionClickListener(12, this));
    }
}
