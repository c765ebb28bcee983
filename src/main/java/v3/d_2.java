package v3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.TextSticker;
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

/**
 * The background-changer screen's text colour list (colorRecyclerView): one swatch per colour in
 * e, the swatch at c marked as chosen. A tap chooses the swatch and colours the text sticker being
 * edited on the screen given to a(MainActivity), as the colour bar does.
 */
public final class d_2 extends RecyclerView.Adapter {
    /** The screen's context. */
    public Context a;
    public LayoutInflater b;
    /** The chosen swatch. */
    public int c;
    /** The screen whose text sticker is coloured; none until a(MainActivity) is called. */
    public MainActivity d;
    /** The colours, as ARGB values. */
    public int[] e;

    /** Sets the screen told of the chosen colour. */
    public final void a(MainActivity activity) {
        this.d = activity;
    }

    @Override
    public final int getItemCount() {
        return e == null ? 0 : e.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = b != null ? b : LayoutInflater.from(parent.getContext());
        return new SwatchHolder(inflater.inflate(R.layout.item_color, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SwatchHolder holder = (SwatchHolder) viewHolder;
        holder.paintFrame.setClippedBackgroundColor(e[position]);
        holder.selectedView.setVisibility(position == c ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> choose(holder.getAdapterPosition()));
    }

    /** Marks position as chosen and gives its colour to the screen's text sticker. */
    public final void choose(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        c = position;
        notifyDataSetChanged();
        MainActivity activity = d;
        if (activity == null) {
            return;
        }
        TextSticker text = activity.textEditorB;
        if (text != null && text.textPaint != null) {
            text.textPaint.setShader(null);
            text.textPaint.setColor(e[position]);
            if (MainActivity.primaryStickerView != null) {
                MainActivity.primaryStickerView.invalidate();
            }
        }
    }

    /** One swatch of item_color. */
    public static final class SwatchHolder extends RecyclerView.ViewHolder {
        public final RoundedFrameLayout paintFrame;
        public final View selectedView;

        public SwatchHolder(View view) {
            super(view);
            this.paintFrame = view.findViewById(R.id.rfPaint);
            this.selectedView = view.findViewById(R.id.vSelected);
        }
    }
}
