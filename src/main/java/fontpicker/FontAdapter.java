/*
 * Supplies a RecyclerView with one text row per font name, each drawn in a font loaded from the
 * app's assets. onCreateViewHolder inflates the row, stores an ItemTextBinding in the shared
 * binding field and builds a FontViewHolder that reads its TextView from that field, so those
 * steps must run in that order. onBindViewHolder picks a typeface by position, highlights the row
 * at selectedPosition, sets the name and attaches a BackgroundClickListener carrying the adapter
 * and position.
 */
package fontpicker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.BackgroundClickListener;

import app.appset.ItemTextBinding;

public final class FontAdapter extends RecyclerView.Adapter {
    /**
     * Row labels, one per row; their length is the item count, so a null array makes getItemCount
     * throw.
     */
    public String[] fontNames;
    public int itemType;
    public LayoutInflater inflater;
    public Context context;
    public Typeface typeface;
    /**
     * Row whose name gets the custombg_text highlight; it starts at 0, so the first row is
     * highlighted at first.
     */
    public int selectedPosition = 0;
    public ItemTextBinding binding;

    public FontAdapter(Context context, String[] string) {
        super();

        try {
            this.fontNames = string;

            // If an exception is caught here it is printed and swallowed, leaving inflater null,
            // and onCreateViewHolder would then throw when inflating.
            try {
                this.itemType = 1;
                this.context = context;
                LayoutInflater layoutInflater = LayoutInflater.from(this.context);
                this.inflater = layoutInflater;
                this.selectedPosition = 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.selectedPosition = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        return this.fontNames.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder returns only FontViewHolder instances.
        FontViewHolder holder = (FontViewHolder) viewHolder;
        // Each position previews its own font; other positions keep the last one loaded.
        switch (position) {
            // Positions 0 through 13 map to fourteen asset files, reloaded on each bind; a missing
            // file throws here, outside the try below.
            case 0:
                this.typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/f9.ttf");
                break;
            case 1:
                this.typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/f3.ttf");
                break;
            case 2:
                this.typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/f8.ttf");
                break;
            case 3:
                this.typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/f7.ttf");
                break;
            case 4:
                this.typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/f1.ttf");
                break;
            case 5:
                this.typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/f4.ttf");
                break;
            case 6:
                this.typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/f5.ttf");
                break;
            case 7:
                this.typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/f6.ttf");
                break;
            case 8:
                this.typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/f12.ttf");
                break;
            case 9:
                this.typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/f44.ttf");
                break;
            case 10:
                this.typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/f46.ttf");
                break;
            case 11:
                this.typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/f48.ttf");
                break;
            case 12:
                this.typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/nc5.ttf");
                break;
            case 13:
                this.typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/fn0.ttf");
                break;
        }

        try {
            holder.nameView.setTypeface(this.typeface);

            // Clearing the background with 0 on other rows matters because holders are recycled
            // and would otherwise keep a highlight from an earlier position.
            if (this.selectedPosition == position) {
                holder.nameView.setBackgroundResource(R.drawable.custombg_text);
            } else {
                holder.nameView.setBackgroundResource(0);
            }
            holder.nameView.setText(this.fontNames[position]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener is set outside the try, so it is replaced on every bind even if the styling
        // above threw.
        holder.nameView.setOnClickListener(new BackgroundClickListener(this, position, 9));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView attaches the row itself; this method's second
        // argument is the view type RecyclerView passes, not a row position.
        View view = inflater.inflate(R.layout.recycle_layout_text, viewGroup, false);

        int id = R.id.effect_text;
        TextView textView = (TextView) com.bumptech.glide.f_2.l(id, view);
        // A null result means the inflated layout lacks effect_text, and the exception names that
        // resource.
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        binding = new ItemTextBinding(12, (LinearLayout) view, textView, false);
        LinearLayout root = (LinearLayout) binding.primary;
        return new FontViewHolder(this, root);
    }
}
