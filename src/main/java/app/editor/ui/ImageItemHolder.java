/*
 * Holder for a TemplateCardSource row, caching its image and rounded frame and handling clicks on
 * the whole row. A click records the position as the adapter's selection, reports it to the
 * adapter's extra object as an ItemSelectListener, then redraws the list.
 */
package app.editor.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.TemplateCardSource;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

public final class ImageItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView image;
    public final RoundedFrameLayout frame;
    public final TemplateCardSource adapter;

    public ImageItemHolder(TemplateCardSource vm, View view) {
        super(view);
        this.adapter = vm;
        this.image = view.findViewById(R.id.ivItem);
        this.frame = view.findViewById(R.id.rfItem);
        view.setTag(view);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        TemplateCardSource optionsAdapter = this.adapter;
        try {
            optionsAdapter.selectedPosition = getAdapterPosition();
            // If extra is not an ItemSelectListener the cast throws after selectedPosition has
            // changed; the error is logged and no redraw happens.
            ItemSelectListener listener = (ItemSelectListener) optionsAdapter.extra;
            listener.onItemSelected(getAdapterPosition());
            optionsAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
