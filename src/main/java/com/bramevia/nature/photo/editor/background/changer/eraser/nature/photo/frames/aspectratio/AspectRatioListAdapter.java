/*
 * Backs the aspect-ratio strip: it keeps a list of immutable view states, where the chosen flag
 * lives, and swaps in new states when the choice moves. setItems rebuilds that list with only the
 * first entry chosen, whatever flags come in; a tap on a holder calls selectItem with that
 * holder's position, which updates the affected rows and then passes the chosen item to the
 * listener.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio.model.AspectRatioItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.databinding.AspectRatioItemBinding;

/**
 * Shows the aspect-ratio entries, one item_aspect_ratio each, and keeps exactly one of them
 * chosen; a tap chooses the entry and hands its item to the selection listener.
 */
public final class AspectRatioListAdapter extends RecyclerView.Adapter<AspectRatioListAdapter.AspectRatioItemViewHolder> {
    /**
     * Replaced element by element rather than mutated, since AspectRatioItemViewState has no
     * setter for its selection.
     */
    private final ArrayList<AspectRatioItemViewState> viewStates = new ArrayList<>();
    private Consumer<AspectRatioItem> onItemSelected;

    /** Shows these entries with the first one chosen. */
    public final void setItems(List<AspectRatioItemViewState> items) {
        // An empty list leaves nothing chosen; otherwise index 0 is chosen, and the listener is
        // not called for it.
        this.viewStates.clear();
        for (int i = 0; i < items.size(); i++) {
            this.viewStates.add(new AspectRatioItemViewState(items.get(i).getAspectRatioItem(), i == 0));
        }
        notifyDataSetChanged();
    }

    public final void setOnItemSelected(Consumer<AspectRatioItem> onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    /** Marks the entry at position as the chosen one and tells the listener. */
    public final void selectItem(int position) {
        // Also drops NO_POSITION (-1), which getAdapterPosition returns for a holder no longer
        // tied to a row.
        if (position < 0 || position >= this.viewStates.size()) {
            return;
        }
        for (int i = 0; i < this.viewStates.size(); i++) {
            AspectRatioItemViewState viewState = this.viewStates.get(i);
            // Only rows whose flag changes are rebound: moving the choice from 0 to 3 refreshes
            // rows 0 and 3 alone.
            if (viewState.isSelected() != (i == position)) {
                this.viewStates.set(i, new AspectRatioItemViewState(viewState.getAspectRatioItem(), i == position));
                notifyItemChanged(i);
            }
        }
        // The listener is called even when the tapped row was already chosen.
        if (this.onItemSelected != null) {
            this.onItemSelected.accept(this.viewStates.get(position).getAspectRatioItem());
        }
    }

    /**
     * Returns the live list, so changes made to it bypass the change notifications.
     */
    public final List<AspectRatioItemViewState> getViewStates() {
        return this.viewStates;
    }

    @Override
    public AspectRatioItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aspect_ratio, parent, false);
        return new AspectRatioItemViewHolder(new AspectRatioItemBinding(view), this);
    }

    @Override
    public void onBindViewHolder(AspectRatioItemViewHolder holder, int position) {
        holder.bind(this.viewStates.get(position));
    }

    @Override
    public int getItemCount() {
        return this.viewStates.size();
    }

    /** One aspect-ratio entry; a tap on it chooses it. */
    public static final class AspectRatioItemViewHolder extends RecyclerView.ViewHolder {
        private final AspectRatioItemBinding binding;
        private final AspectRatioListAdapter adapter;

        public AspectRatioItemViewHolder(AspectRatioItemBinding binding, AspectRatioListAdapter adapter) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = adapter;
            binding.getRoot().setOnClickListener(view -> handleClick(this, view));
        }

        public final void bind(AspectRatioItemViewState viewState) {
            this.binding.viewState = viewState;
            synchronized (this.binding) {
                // Raising bit 1 of dirtyFlags under the binding's lock marks the view state as
                // changed, so executePendingBindings re-applies it now rather than on the next
                // frame.
                this.binding.dirtyFlags |= 1L;
            }
            this.binding.executePendingBindings();
        }

        /** The entry's click: chooses the entry the holder shows. */
        public static void handleClick(AspectRatioItemViewHolder holder, View view) {
            holder.adapter.selectItem(holder.getAdapterPosition());
        }
    }
}
