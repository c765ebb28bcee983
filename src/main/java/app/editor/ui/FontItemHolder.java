/*
 * Holder for font rows in a type-0 FontAdapter: it caches the label and wrapper views and listens
 * for clicks on the whole row. A click stores the row's adapter position as the selection, passes
 * it to the adapter's TextEditorFragment through changeFont when one is set, and redraws every row
 * so the black border moves to the new selection.
 */
package app.editor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

public final class FontItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView fontLabel;
    public ConstraintLayout wrapper;
    public final FontAdapter adapter;

    public FontItemHolder(FontAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        try {
            this.fontLabel = view.findViewById(R.id.text_view_font_item);
            this.wrapper = view.findViewById(R.id.constraint_layout_wrapper_font_item);
            view.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        FontAdapter adapter = this.adapter;
        try {
            adapter.selectedPosition = getAdapterPosition();
            TextEditorFragment onFontSelectedListener = adapter.listener;
            if (onFontSelectedListener != null) {
                onFontSelectedListener.changeFont(adapter.selectedPosition);
            }
            // Runs even without a listener, so the border still moves.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
