/*
 * Holder for a ToolAdapter row that caches the icon and name views and attaches a
 * ToolClickListener to the frame_card layout only, so taps elsewhere in the row do nothing. If
 * that frame is missing, the resulting error is logged and the row gets no click handling.
 */
package app.editor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

public final class ToolItemHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView nameView;
    public final ToolAdapter adapter;

    public ToolItemHolder(ToolAdapter container, View root) {
        super(root);
        this.adapter = container;
        try {
            this.icon = root.findViewById(R.id.image_view_tool_icon);
            this.nameView = root.findViewById(R.id.text_view_tool_name);
            RelativeLayout frame = root.findViewById(R.id.frame_card);
            ToolClickListener clickHandler = new ToolClickListener(this);
            frame.setOnClickListener(clickHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
