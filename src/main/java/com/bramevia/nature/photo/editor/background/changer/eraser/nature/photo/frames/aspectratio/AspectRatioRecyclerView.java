/*
 * Sets up a horizontal list of crop shapes and connects it to one AspectRatioListAdapter that it
 * owns. setAspectRatios asks AspectRatioDataProvider for the view states with four resolved
 * colours, drops the excluded ratios and hands the remainder to the adapter, which chooses the
 * first. The listener set through setItemSelectedListener is passed straight to the adapter and
 * hears only later choices.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio.model.AspectRatio;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio.model.AspectRatioItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The horizontal list of crop shapes under the crop view, filled from AspectRatioDataProvider.
 */
public final class AspectRatioRecyclerView extends RecyclerView {
    private final AspectRatioListAdapter aspectRatioListAdapter = new AspectRatioListAdapter();

    public AspectRatioRecyclerView(Context context) {
        this(context, null);
    }

    public AspectRatioRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The layout manager and adapter are set in the three-argument constructor, which the
        // other two delegate to, so inflated and code-built views behave alike.
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(this.aspectRatioListAdapter);
    }

    /**
     * Shows every ratio but the excluded ones, the chosen box filled with the accent colour (a
     * colour resource); Free comes first and starts chosen.
     */
    public final void setAspectRatios(int accentColorRes, List<AspectRatio> excludedAspectRatios) {
        Context context = getContext();
        // The accent colour resource is resolved to a colour here; iconColor and white are the
        // other three colours the provider gets.
        List<AspectRatioItemViewState> all = AspectRatioDataProvider.INSTANCE.getAspectRatioViewStateList(
                ContextCompat.getColor(context, accentColorRes), ContextCompat.getColor(context, R.color.iconColor),
                ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.white));
        ArrayList<AspectRatioItemViewState> shown = new ArrayList<>();
        for (AspectRatioItemViewState viewState : all) {
            // A null exclusion list keeps every ratio; matching uses contains, so AspectRatio's
            // equals decides.
            if (excludedAspectRatios == null || !excludedAspectRatios.contains(viewState.getAspectRatioItem().getAspectRatio())) {
                shown.add(viewState);
            }
        }
        // setItems chooses whichever entry is first after filtering, so excluding the first ratio
        // moves the initial choice to the next one, and the listener is not told.
        this.aspectRatioListAdapter.setItems(shown);
    }

    /** Called with the item the user chooses. */
    public final void setItemSelectedListener(Consumer<AspectRatioItem> listener) {
        // Replaces any earlier listener.
        this.aspectRatioListAdapter.setOnItemSelected(listener);
    }

    /**
     * Exposed so callers can choose an entry from code with selectItem or read the current view
     * states.
     */
    public final AspectRatioListAdapter getAspectRatioListAdapter() {
        return this.aspectRatioListAdapter;
    }
}
