package v3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.BitmapSticker;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerView;
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import java.io.File;

/**
 * The background-changer screen's effect colour list (colorRecyclerView, in the cut-out's edit
 * panel): one swatch per colour in e, the swatch at c marked as chosen. A tap chooses the swatch
 * and tints the current cut-out with its colour on the screen given to a(MainActivity).
 */
public final class d_2 extends RecyclerView.Adapter {
    /** The screen's context. */
    public Context a;
    /**
     * May be null; onCreateViewHolder then takes an inflater from the parent's context.
     */
    public LayoutInflater b;
    /** The chosen swatch. */
    public int c;
    /** The screen whose cut-out is tinted; none until a(MainActivity) is called. */
    public MainActivity d;
    /** The colours, as ARGB values. */
    public int[] e;

    /** Sets the screen told of the chosen colour. */
    public final void a(MainActivity activity) {
        this.d = activity;
    }

    @Override
    public final int getItemCount() {
        // With no colours set the list is empty rather than failing.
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
        // Only the swatch at c shows its marker; notifyDataSetChanged in choose rebinds all
        // swatches, so the marker moves.
        holder.selectedView.setVisibility(position == c ? View.VISIBLE : View.GONE);
        // Reads the holder's position at tap time, because position can be stale by then;
        // NO_POSITION (-1) is dropped by choose's bounds check.
        holder.itemView.setOnClickListener(view -> choose(holder.getAdapterPosition()));
    }

    /**
     * Marks position as chosen and rebuilds the current cut-out from its saved
     * files/erasedphototrim/&lt;id&gt;.png, half-way towards the colour (its transparent parts stay), as
     * setStickerBrightness rebuilds it; close_effects reloads the saved picture.
     */
    public final void choose(int position) {
        // Rejects -1 from an unbound holder and any index past the end of e.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        c = position;
        notifyDataSetChanged();
        StickerView canvas = MainActivity.currentStickerView;
        // Without a screen or a canvas nothing is tinted, but the swatch stays chosen.
        Sticker sticker = d != null && canvas != null ? canvas.getCurrentSticker() : null;
        // Always starts from the saved file, not the bitmap on screen, so repeated taps don't
        // stack tints.
        Bitmap saved = sticker == null ? null
                : BitmapFactory.decodeFile(new File(d.getFilesDir(), "erasedphototrim/" + sticker.id + ".png").getAbsolutePath());
        // A missing or unreadable file leaves the sticker as it is.
        if (saved == null) {
            return;
        }
        // A decoded bitmap may be immutable; Canvas needs a mutable copy.
        Bitmap tinted = saved.copy(Bitmap.Config.ARGB_8888, true);
        // Keeps the colour's RGB and forces alpha to 0x80, which is half strength. For example,
        // 0xFF00FF00 becomes 0x8000FF00. SRC_ATOP paints only where the picture already has alpha.
        new Canvas(tinted).drawColor((e[position] & 0xFFFFFF) | 0x80000000, PorterDuff.Mode.SRC_ATOP);
        BitmapSticker replacement = new BitmapSticker(tinted);
        // Keeps the id, so the next tap finds the same saved file.
        replacement.id = sticker.id;
        replacement.isEdited = true;
        replacement.brightness = sticker.brightness;
        // Swaps the tinted copy in for the current sticker.
        canvas.replaceSticker(replacement);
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
