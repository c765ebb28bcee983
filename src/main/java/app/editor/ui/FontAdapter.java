/*
 * RecyclerView adapter with one layout style for the whole list, chosen by the constructor's type
 * rather than per row. Type 0 binds each String in fonts into a FontItemHolder's label, and any
 * other type binds each ShadowStyle as a shadow layer on a FontViewHolder's text; both inflate
 * item_font. The row at selectedPosition gets a black border and the rest a plain one, and
 * FontItemHolder clicks change selectedPosition then call notifyDataSetChanged to repaint.
 * inflater, context, listener and fonts are public and must be assigned before the list is
 * attached.
 */
package app.editor.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

import androidx.core.content.ContextCompat;

import java.util.List;

import styles.ShadowStyle;

public final class FontAdapter extends RecyclerView.Adapter {

    public final int viewType;
    public LayoutInflater inflater;
    public Context context;
    public int selectedPosition;
    public TextEditorFragment listener;
    public List fonts;

    public FontAdapter(int type) {
        this.viewType = type;
    }

    @Override
    public int getItemCount() {
        switch (this.viewType) {
            case 0:
                // Both types count the same list, so a null fonts list throws here.
                return this.fonts.size();
            default:
                return this.fonts.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        int n = this.viewType;
        // Every position is its own view type, so a recycled holder is only reused for the same
        // position.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                FontItemHolder fontViewHolder = (FontItemHolder) holder;
                TextView textView = fontViewHolder.fontLabel;
                String font = (String) this.fonts.get(position);
                Context context = this.context;
                com.bumptech.glide.f_2.A(context, textView, font);
                Drawable drawable;
                if (this.selectedPosition != position) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.border_view);
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.border_black_view);
                }
                fontViewHolder.wrapper.setBackground(drawable);
                break;
            }
            default: {
                FontViewHolder fontViewHolder2 = (FontViewHolder) holder;
                try {
                    ShadowStyle shadowStyle = (ShadowStyle) this.fonts.get(position);
                    fontViewHolder2.textView.setShadowLayer(shadowStyle.radius, shadowStyle.dx, shadowStyle.dy, shadowStyle.color);
                    View view = fontViewHolder2.wrapper;
                    int drawableRes = this.selectedPosition != position ? R.drawable.border_view : R.drawable.border_black_view;
                    view.setBackground(ContextCompat.getDrawable(this.context, drawableRes));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument carries a position here and is not used; the adapter-wide type
        // decides the holder.
        switch (this.viewType) {
            case 0: {
                return new FontItemHolder(this, this.inflater.inflate(R.layout.item_font, parent, false));
            }
            default: {
                return new FontViewHolder(this, this.inflater.inflate(R.layout.item_font, parent, false));
            }
        }
    }
}
