/*
 * Row holder for a TemplateListAdapter list of IndexItem entries. The constructor caches the
 * paint, selection, dot and frame views and makes the whole row clickable; a click records the row
 * as the adapter's selected position, hands its IndexItem to the adapter's inflater field cast to
 * ColorSelectListener, and redraws the list.
 */
package app.editor.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.TemplateListAdapter;
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import java.util.ArrayList;

public final class ColorItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView paintView;
    public View selectedView;
    public View dotView;
    public RoundedFrameLayout colorFrame;
    public RoundedFrameLayout paintFrame;
    public final TemplateListAdapter adapter;

    public ColorItemHolder(TemplateListAdapter vm, View view) {
        super(view);
        this.adapter = vm;
        try {
            ImageView colorView = view.findViewById(R.id.ivColor);
            this.paintView = view.findViewById(R.id.vPaint);
            this.selectedView = view.findViewById(R.id.vSelected);
            this.dotView = view.findViewById(R.id.vDotPaint);
            this.colorFrame = view.findViewById(R.id.rfColor);
            this.paintFrame = view.findViewById(R.id.rfPaint);
            view.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        TemplateListAdapter vm = this.adapter;
        try {
            // If the holder is no longer bound this is -1: selectedPosition is still set, then
            // get(-1) throws and the error is only logged, so no listener call or redraw happens.
            int position = getAdapterPosition();
            vm.selectedPosition = position;
            IndexItem selectedColor = (IndexItem) ((ArrayList) vm.data).get(position);
            ((ColorSelectListener) vm.inflater).onColorSelected(selectedColor);
            vm.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
