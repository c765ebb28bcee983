/*
 * View holder for one font list row: it finds the row's text view and wrapper and listens for taps
 * on the whole row. A tap reports the row's position to the adapter's listener, marks it as
 * selected and redraws the list.
 */
package app.editor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

public final class FontViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView textView;
    public final ConstraintLayout wrapper;

    public FontViewHolder(FontAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        textView = (TextView) itemView.findViewById(R.id.text_view_font_item);
        wrapper = (ConstraintLayout) itemView.findViewById(R.id.constraint_layout_wrapper_font_item);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        FontAdapter fontAdapter = adapter;
        try {
            TextEditorFragment fontListener = fontAdapter.listener;
            // During a pending layout this can be NO_POSITION (-1), which is passed on and stored
            // as the selection as is.
            int index = getAdapterPosition();
            // The listener is optional; the selection is still updated and the list redrawn when
            // none is set.
            if (fontListener!= null) {
                fontListener.changeShadow(index);
            }
            int pos = getAdapterPosition();
            fontAdapter.selectedPosition = pos;
            // Rebinding every row also redraws the previously selected one.
            fontAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final FontAdapter adapter;
}
