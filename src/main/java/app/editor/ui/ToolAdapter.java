package app.editor.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

import java.util.ArrayList;

/**
 * Adapter for the editor's tool strip; items must hold ToolItem objects and listener must be the
 * editor activity.
 */
public final class ToolAdapter extends RecyclerView.Adapter {
    public ToolHost listener;
    public ArrayList items;
    public int selectedPosition;

    @Override
    public int getItemCount() {
        // Items must be set before the list is attached, or this throws on null.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ToolItemHolder toolHolder = (ToolItemHolder) holder;
        try {
            // A bad item type or a missing view is only logged, leaving that row blank.
            // A tool item holds its name (start), icon (top) and tool id (end).
            Margins item = (Margins) this.items.get(position);
            toolHolder.nameView.setText(item.start);
            toolHolder.icon.setImageResource(item.top);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ToolItemHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tools, parent, false));
    }
}
