/*
 * Shows Creations.creationPaths as a grid of square thumbnail cards, one per path, using the
 * adapter position directly as the path index. Each bound cell loads the image with Glide, labels
 * it with the file's last-modified time, and gets a border when its position is in the selection
 * set from b(). Clicks reach the ItemClickListener as raw layout positions. Display metrics and
 * resources are kept in static fields that each new instance overwrites.
 */
package gallery;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery2.GalleryItemHolder;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.Creations;
import com.bumptech.glide.Glide;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class GalleryAdapter extends ResultCallbackListener {
    public final Context context;
    public final ItemClickListener listener;
    public static DisplayMetrics displayMetrics;
    public static GalleryItemHolder galleryBinding;
    public static Resources resources;

    public GalleryAdapter(ItemClickListener listener, Context context1) {
        this.context = context1;
        this.listener = listener;
        displayMetrics = context1.getResources().getDisplayMetrics();
        resources = context1.getResources();
    }

    @Override
    public final int getItemCount() {
        // Reads the shared static list at call time, so any change to it must be reported to the
        // adapter.
        return Creations.creationPaths.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            GalleryViewHolder galleryViewHolder = (GalleryViewHolder) holder;
            // Glide loads the file at this position into the thumbnail asynchronously.
            Glide.with(this.context).as(Drawable.class).load(new File((String) Creations.creationPaths.get(position))).into(galleryViewHolder.thumbnail);
            TextView textView = galleryViewHolder.title;
            Date date = new Date(new File((String) Creations.creationPaths.get(position)).lastModified());
            String format = (String) DateFormat.format("MMM", date);
            String format2 = new SimpleDateFormat("hh:mm a").format(date);
            // The label is the month abbreviation, the day of month and a 12-hour time with an
            // AM/PM marker, all taken from lastModified. A missing file returns 0, which is the
            // epoch.
            textView.setText(format + " " + date.getDate() + " " + format2);
            // Both branches set the background, so a recycled card never keeps an old selection
            // border. Resource 0 removes the border.
            if (this.b().contains(position)) {
                galleryViewHolder.card.setBackgroundResource(R.drawable.boarder_crations);
            } else {
                galleryViewHolder.card.setBackgroundResource(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is stored in a static field but read at once through a local copy. Each
        // holder keeps its own views even after the next call overwrites the field.
        galleryBinding = GalleryItemHolder.inflate(LayoutInflater.from(parent.getContext()), parent);
        LinearLayout cardView = (LinearLayout) galleryBinding.first;
        ItemClickListener listener = this.listener;
        GalleryViewHolder holder = new GalleryViewHolder(cardView);
        try {
            GalleryItemHolder galleryBinding2 = galleryBinding;
            holder.thumbnail = (ImageView) galleryBinding2.third;
            holder.title = (TextView) galleryBinding2.fourth;
            LinearLayout card = (LinearLayout) galleryBinding2.second;
            holder.card = card;
            // Two cells per row, minus a 10dp margin
            int margin = (int) TypedValue.applyDimension(1, 10.0f, resources.getDisplayMetrics());
            ViewGroup.LayoutParams layoutParams = holder.card.getLayoutParams();
            // For example, widthPixels 1080 at density 3 gives a 30px margin, so each card is 540
            // - 30 = 510px square.
            layoutParams.width = (displayMetrics.widthPixels / 2) - margin;
            layoutParams.height = (displayMetrics.widthPixels / 2) - margin;
            holder.card.setLayoutParams(layoutParams);
            holder.listener = listener;
            // Only the thumbnail reacts to clicks and long clicks. The holder then reports its
            // layout position.
            holder.thumbnail.setOnClickListener(holder);
            holder.thumbnail.setOnLongClickListener(holder);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return holder;
    }

    @Override
    public final int getItemViewType(int position) {
        // A single view type, so every position is a plain creation cell.
        return 0;
    }
}
