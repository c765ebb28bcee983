/*
 * Feeds a RecyclerView with the frame thumbnails of the fragment's current category, loaded
 * through Glide, and gives each cell a click listener. Item count and binding both call
 * NetUtils.getThumbsForCategory with the fragment's folderName each time, so that name must be set
 * before the list is laid out. Positions past the thumbnail array are filler cells.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class ImageGridAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final FrameListFragment fragment;
    
    public ImageGridAdapter(final FrameListFragment fragment) {
        super();
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(fragment.getContext());
    }
    
    @Override
    public final int getItemCount() {
        try {
            final FrameListFragment fragment = this.fragment;
            // Only the exact name "Offline Templetes" gets no extra cells. Any other category gets
            // ten filler cells after its thumbnails, so 5 thumbnails give 15 items.
            return fragment.folderName.equals("Offline Templetes") ? NetUtils.getThumbsForCategory(this.fragment.folderName).length : (10 + NetUtils.getThumbsForCategory(this.fragment.folderName).length);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the lookup throws, for example on a null folderName. The grid then
        // shows ten filler cells.
        return 10;
    }
    
    @Override
    public final void onBindViewHolder(final androidx.recyclerview.widget.RecyclerView.ViewHolder holder, final int n) {
        final ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        final FrameListFragment fragment = this.fragment;
        try {
            if (n < NetUtils.getThumbsForCategory(fragment.folderName).length) {
                // The network check only picks the placeholder and preview: a loading image and
                // animation when online, and the no_net image for both when offline.
                if (NetUtils.isNetworkAvailable(fragment.context)) {
                    ((RequestBuilder) Glide.with(fragment.getContext()).load(NetUtils.getThumbsForCategory(fragment.folderName)[n]).placeholder(R.drawable.load_large)).thumbnail(0.1F).thumbnail(Glide.with(fragment.getContext()).load(R.raw.loading_anim3)).into(imageViewHolder.thumbnail);
                }
                else {
                    ((RequestBuilder) Glide.with(fragment.getContext()).load(NetUtils.getThumbsForCategory(fragment.folderName)[n]).placeholder(R.drawable.no_net)).thumbnail(0.1F).thumbnail(Glide.with(fragment.getContext()).load(R.drawable.no_net)).into(imageViewHolder.thumbnail);
                }
            }
            else {
                // Filler positions load the fixed value 10 instead of a thumbnail entry, with the
                // same online or offline placeholders.
                if (NetUtils.isNetworkAvailable(fragment.context)) {
                    ((RequestBuilder) Glide.with(fragment.getContext()).load(10).placeholder(R.drawable.load_large)).thumbnail(0.1F).thumbnail(Glide.with(fragment.getContext()).load(R.raw.loading_anim3)).into(imageViewHolder.thumbnail);
                }
                else {
                    ((RequestBuilder) Glide.with(fragment.getContext()).load(10).placeholder(R.drawable.no_net)).thumbnail(0.1F).thumbnail(Glide.with(fragment.getContext()).load(R.drawable.no_net)).into(imageViewHolder.thumbnail);
                }
            }
        }
        catch (Exception ex) {
            try {
                ex.printStackTrace();
            }
            catch (Exception ex2) {
                ex2.printStackTrace();
                return;
            }
        }
        try {
            // Runs even after the image load above threw, so every cell gets a listener holding
            // this adapter, its position and the value 4.
            imageViewHolder.thumbnail.setOnClickListener(new BackgroundClickListener(this, n, 4));
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
    }
    
    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Inflated with a null parent, so the RecyclerView does not apply the cell layout root's
        // own layout parameters.
        return (androidx.recyclerview.widget.RecyclerView.ViewHolder)new ImageViewHolder(this.inflater.inflate(R.layout.front_view_display_offline, (ViewGroup)null));
    }
}
