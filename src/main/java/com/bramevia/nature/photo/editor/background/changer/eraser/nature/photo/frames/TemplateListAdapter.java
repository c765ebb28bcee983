/*
 * Feeds a RecyclerView with template thumbnails or colour swatches, and the final viewType field
 * picks one of four behaviours for counting, creating and binding rows. Modes 0 to 2 read a
 * TemplateCategory from data. They mix its bundled thumbnail arrays from
 * NetUtils.getThumbsForCategory with its templateItems list and give each row a
 * BackgroundClickListener tagged 0, 2 or 3. Any other viewType treats data as a list of IndexItem
 * colours. selectedPosition marks the highlighted row; in modes 0 to 2 it applies only when the
 * category name matches FrameListFragment.defaultCategory.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import ads.client.ItemLayoutBinding;
import app.editor.ui.ColorItemHolder;
import app.editor.ui.IndexItem;
import config.AppFlags;

import java.util.ArrayList;

public final class TemplateListAdapter extends RecyclerView.Adapter {

    /**
     * Row drawn as selected; it is public and is only compared against the bound position here.
     */
    public int selectedPosition;
    public final int viewType;
    /**
     * Holds a TemplateCategory for modes 0 to 2 and an ArrayList of IndexItem for the colour mode;
     * getItemCount and onBindViewHolder cast it without checking.
     */
    public Object data;
    /**
     * A LayoutInflater taken from the category's context, used only by modes 0 to 2.
     */
    public Object inflater;
    /**
     * Overwritten with each newly created item binding in modes 0 to 2; the colour mode casts it
     * to Context to read resources.
     */
    public Object context;

    /**
     * Leaves data, inflater and context null, so these public fields must be set before the colour
     * mode can count or bind rows.
     */
    public TemplateListAdapter() {
        this.viewType = 3;
    }

    public TemplateListAdapter(TemplateCategory templateCategory, int selectedPosition, int viewType) {
        this.viewType = viewType;
        // All three branches store the same values; only viewType changes behaviour later.
        switch (viewType) {
            case 1:
                this.data = templateCategory;
                this.inflater = LayoutInflater.from(templateCategory.context);
                this.selectedPosition = selectedPosition;
                break;
            case 2:
                this.data = templateCategory;
                this.inflater = LayoutInflater.from(templateCategory.context);
                this.selectedPosition = selectedPosition;
                break;
            default:
                this.data = templateCategory;
                this.inflater = LayoutInflater.from(templateCategory.context);
                this.selectedPosition = selectedPosition;
        }
    }

    @Override
    public int getItemCount() {
        switch (viewType) {
            case 0: {
                TemplateCategory adapter = (TemplateCategory) data;
                // Starts at 10 and keeps that value when no rule applies or a lookup throws. A
                // thumb array of exactly 4 or 35 entries sets the count; otherwise a non-empty
                // templateItems list does. Example: 12 thumbs and 7 items give 7, while 12 thumbs
                // and no items give 10.
                int count = 10;
                try {
                    if (NetUtils.getThumbsForCategory(adapter.folderName).length == 4) {
                        count = NetUtils.getThumbsForCategory(adapter.folderName).length;
                    } else if (NetUtils.getThumbsForCategory(adapter.folderName).length == 35) {
                        count = NetUtils.getThumbsForCategory(adapter.folderName).length;
                    } else {
                        ArrayList itemze = adapter.templateItems;
                        if (itemze != null && itemze.size() > 0) {
                            count = adapter.templateItems.size();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return count;
            }
            case 1: {
                int c = 0;
                TemplateCategory adapter = (TemplateCategory) data;
                ArrayList itemze = adapter.templateItems;
                if (itemze != null && itemze.size() > 0) {
                    // With items, a 4- or 35-entry array or the Offline Templetes folder counts
                    // thumbs only, and other folders add both counts, so 6 thumbs and 8 items give
                    // 14.
                    if (NetUtils.getThumbsForCategory(adapter.folderName).length == 4) {
                        c = NetUtils.getThumbsForCategory(adapter.folderName).length;
                    } else if (NetUtils.getThumbsForCategory(adapter.folderName).length == 35) {
                        c = NetUtils.getThumbsForCategory(adapter.folderName).length;
                    } else if (adapter.folderName.equals("Offline Templetes")) {
                        c = NetUtils.getThumbsForCategory(adapter.folderName).length;
                    } else {
                        int c2 = adapter.templateItems.size();
                        int c3 = NetUtils.getThumbsForCategory(adapter.folderName).length;
                        c = c2 + c3;
                    }
                } else if (NetUtils.getThumbsForCategory(adapter.folderName).length == 4) {
                    c = NetUtils.getThumbsForCategory(adapter.folderName).length;
                } else if (NetUtils.getThumbsForCategory(adapter.folderName).length == 35) {
                    c = NetUtils.getThumbsForCategory(adapter.folderName).length;
                } else if (adapter.folderName.equals("Offline Templetes")) {
                    c = NetUtils.getThumbsForCategory(adapter.folderName).length;
                } else {
                    // Without items, other folders get 10 extra rows beyond their thumbs, so 6
                    // thumbs give 16.
                    c = NetUtils.getThumbsForCategory(adapter.folderName).length + 10;
                }
                return c;
            }
            case 2: {
                TemplateCategory adapter = (TemplateCategory) data;
                int a;

                // Only the Web Templetes folder counts its thumbs; every other folder counts
                // templateItems, which must then be non-null.
                if (adapter.folderName.equals("Web Templetes")) {
                    a = NetUtils.getThumbsForCategory(adapter.folderName).length;
                } else {
                    a = adapter.templateItems.size();
                }

                return a;
            }
            default:
                // Colour mode gives one row per list entry, including the none row at position 0.
                return ((ArrayList<?>) data).size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The type argument is ignored, and the adapter-wide viewType decides the layout.
        switch (viewType) {
            case 0:
                ItemLayoutBinding binding_0 = ItemLayoutBinding.inflate((LayoutInflater) inflater, parent);
                // The binding is stored in context just before the holder is built from its root,
                // which must be a LinearLayout.
                context = binding_0;
                return new GridItemViewHolder(this, (LinearLayout) binding_0.root);
            case 1:
                ItemLayoutBinding binding_1 = ItemLayoutBinding.inflate((LayoutInflater) inflater, parent);
                context = binding_1;
                return new GridItemViewHolder(this, (LinearLayout) binding_1.root);
            case 2:
                ItemLayoutBinding binding_2 = ItemLayoutBinding.inflate((LayoutInflater) inflater, parent);
                context = binding_2;
                return new GridItemViewHolder(this, (LinearLayout) binding_2.root);
            default:
                // The colour row inflates from the parent's context with attachToRoot false, as
                // RecyclerView requires, so it does not depend on the inflater field.
                LayoutInflater obj = LayoutInflater.from(parent.getContext());
                View v = obj.inflate(R.layout.item_color, parent, false);
                return new ColorItemHolder(this, v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        switch (viewType) {
            case 0: {
                GridItemViewHolder holder_0 = (GridItemViewHolder) holder1;
                TemplateCategory adapter_0 = (TemplateCategory) data;
                // Mode 0 loads 4- or 35-entry thumb arrays here whether or not templateItems has
                // entries, and in the Web Templetes folder only position 3 shows the badge. Its
                // own try block lets a failed load still reach the border and click listener
                // below.
                try {
                    if (NetUtils.getThumbsForCategory(adapter_0.folderName).length == 4) {
                        if (adapter_0.folderName.equals("Web Templetes")) {
                            if (position == 3) {
                                holder_0.badge.setVisibility(View.VISIBLE);
                            } else {
                                holder_0.badge.setVisibility(View.GONE);
                            }
                        }
                        Glide.with(adapter_0.getContext()).load(NetUtils.getThumbsForCategory(adapter_0.folderName)[position]).placeholder(R.drawable.load_large).into(holder_0.image);
                    } else if (NetUtils.getThumbsForCategory(adapter_0.folderName).length == 35) {
                        Glide.with(adapter_0.getContext()).load(NetUtils.getThumbsForCategory(adapter_0.folderName)[position]).placeholder(R.drawable.load_large).into(holder_0.image);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    ArrayList itemz = adapter_0.templateItems;
                    if (itemz != null && itemz.size() > 0) {
                        // With items present the array cases repeat, and any other array size
                        // takes the thumbnail from templateItems at the same position.
                        if (NetUtils.getThumbsForCategory(adapter_0.folderName).length == 4) {
                            if (adapter_0.folderName.equals("Web Templetes")) {
                                if (position == 3) {
                                    holder_0.badge.setVisibility(View.VISIBLE);
                                } else {
                                    holder_0.badge.setVisibility(View.GONE);
                                }
                            }
                            Glide.with(adapter_0.getContext()).load(NetUtils.getThumbsForCategory(adapter_0.folderName)[position]).placeholder(R.drawable.load_large).into(holder_0.image);
                        } else if (NetUtils.getThumbsForCategory(adapter_0.folderName).length == 35) {
                            Glide.with(adapter_0.getContext()).load(NetUtils.getThumbsForCategory(adapter_0.folderName)[position]).placeholder(R.drawable.load_large).into(holder_0.image);
                        } else {
                            // The current item is written into the category's shared item field,
                            // so after binding it holds the most recently bound row.
                            adapter_0.item = (CategoryItem) adapter_0.templateItems.get(position);
                            // Pro items show the badge only when nothing is purchased, and in Web
                            // Templetes the badge is further limited to position 3.
                            if (adapter_0.item.isPro && !AppFlags.isPurchased) {
                                if (adapter_0.folderName.equals("Web Templetes")) {
                                    if (position == 3) {
                                        holder_0.badge.setVisibility(View.VISIBLE);
                                    } else {
                                        holder_0.badge.setVisibility(View.GONE);
                                    }
                                } else {
                                    holder_0.badge.setVisibility(View.VISIBLE);
                                }
                            } else {
                                holder_0.badge.setVisibility(View.GONE);
                            }
                            Glide.with(adapter_0.getContext()).load(adapter_0.item.thumbUrl).placeholder(R.drawable.load_large).into(holder_0.image);
                        }
                    }
                    // The border uses mainColor only when the row is selectedPosition and this
                    // category is the default one. Otherwise it is transparent, which also clears
                    // a highlight left on a recycled holder.
                    if (position == selectedPosition && FrameListFragment.defaultCategory.equals(adapter_0.categoryName)) {
                        holder_0.frame.setBorderColor(adapter_0.getResources().getColor(R.color.mainColor));
                    } else {
                        holder_0.frame.setBorderColor(adapter_0.getResources().getColor(R.color.transparent));
                    }
                    // The position is captured on each bind, so a recycled holder always gets a
                    // listener for its new row.
                    holder_0.container.setOnClickListener(new BackgroundClickListener(this, position, 0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                GridItemViewHolder holder_1 = (GridItemViewHolder) holder1;
                TemplateCategory adapter_1 = (TemplateCategory) data;
                try {
                    // The badge is hidden first so a recycled holder never keeps one; only the Web
                    // Templetes position 3 case turns it back on.
                    holder_1.badge.setVisibility(View.GONE);
                    ArrayList itemz = adapter_1.templateItems;
                    if (itemz != null && itemz.size() > 0) {

                        if (NetUtils.getThumbsForCategory(adapter_1.folderName).length == 4) {
                            if (adapter_1.folderName.equals("Web Templetes")) {
                                if (position == 3) {
                                    holder_1.badge.setVisibility(View.VISIBLE);
                                } else {
                                    holder_1.badge.setVisibility(View.GONE);
                                }
                            }
                            Glide.with(adapter_1.getContext()).load(NetUtils.getThumbsForCategory(adapter_1.folderName)[position]).placeholder(R.drawable.load_large).into(holder_1.image);
                        } else if (NetUtils.getThumbsForCategory(adapter_1.folderName).length == 35) {
                            Glide.with(adapter_1.getContext()).load(NetUtils.getThumbsForCategory(adapter_1.folderName)[position]).placeholder(R.drawable.load_large).into(holder_1.image);
                        } else if (position < NetUtils.getThumbsForCategory(adapter_1.folderName).length) {
                            Glide.with(adapter_1.getContext()).load(NetUtils.getThumbsForCategory(adapter_1.folderName)[position]).placeholder(R.drawable.load_large).into(holder_1.image);
                        } else {
                            adapter_1.item = (CategoryItem) adapter_1.templateItems.get(position);
                            if (position < 1) {
                                Glide.with(adapter_1.getContext()).load(NetUtils.getThumbsForCategory(adapter_1.folderName)[position]).placeholder(R.drawable.load_large).into(holder_1.image);
                            } else {
                                Glide.with(adapter_1.getContext()).load(adapter_1.item.thumbUrl).placeholder(R.drawable.load_large).into(holder_1.image);
                            }
                        }
                    } else {

                        if (NetUtils.getThumbsForCategory(adapter_1.folderName).length == 4) {
                            Glide.with(adapter_1.getContext()).load(NetUtils.getThumbsForCategory(adapter_1.folderName)[position]).placeholder(R.drawable.load_large).into(holder_1.image);
                        } else if (NetUtils.getThumbsForCategory(adapter_1.folderName).length == 35) {
                            Glide.with(adapter_1.getContext()).load(NetUtils.getThumbsForCategory(adapter_1.folderName)[position]).placeholder(R.drawable.load_large).into(holder_1.image);
                        } else if (position < NetUtils.getThumbsForCategory(adapter_1.folderName).length) {
                            Glide.with(adapter_1.getContext()).load(NetUtils.getThumbsForCategory(adapter_1.folderName)[position]).placeholder(R.drawable.load_large).into(holder_1.image);
                        } else {
                            // Positions past the thumb array exist only through the 10 extra rows
                            // counted in getItemCount, and they are given the fixed value 10
                            // instead of a thumbnail.
                            Glide.with(adapter_1.getContext()).load(10).placeholder(R.drawable.load_large).into(holder_1.image);
                        }
                    }

                    if (position == selectedPosition && FrameListFragment.defaultCategory.equals(adapter_1.categoryName)) {
                        holder_1.frame.setBorderColor(adapter_1.getResources().getColor(R.color.mainColor));
                    } else {
                        holder_1.frame.setBorderColor(adapter_1.getResources().getColor(R.color.transparent));
                    }
                    // Mode 1 tags its listener with 2, so the listener codes 0, 2 and 3 do not
                    // match viewType one to one.
                    holder_1.container.setOnClickListener(new BackgroundClickListener(this, position, 2));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 2: {
                GridItemViewHolder holder_2 = (GridItemViewHolder) holder1;
                TemplateCategory adapter_2 = (TemplateCategory) data;
                try {
                    // The item is read before anything else, so a position outside templateItems
                    // throws and the catch skips the whole row, including border and listener.
                    adapter_2.item = (CategoryItem) adapter_2.templateItems.get(position);

                    if (NetUtils.getThumbsForCategory(adapter_2.folderName).length == 4) {
                        if (adapter_2.folderName.equals("Web Templetes")) {
                            if (position == 3) {
                                holder_2.badge.setVisibility(View.VISIBLE);

                            } else {
                                holder_2.badge.setVisibility(View.GONE);
                            }
                        }
                        Glide.with(adapter_2.context).load(NetUtils.getThumbsForCategory(adapter_2.folderName)[position]).placeholder(R.drawable.load_large).into(holder_2.image);
                    } else if (NetUtils.getThumbsForCategory(adapter_2.folderName).length == 35) {
                        Glide.with(adapter_2.context).load(NetUtils.getThumbsForCategory(adapter_2.folderName)[position]).placeholder(R.drawable.load_large).into(holder_2.image);
                    } else {
                        Glide.with(adapter_2.context).load(adapter_2.item.thumbUrl).placeholder(R.drawable.load_large).into(holder_2.image);

                    }

                    if (position == selectedPosition && FrameListFragment.defaultCategory.equals(adapter_2.categoryName)) {
                        holder_2.frame.setBorderColor(adapter_2.getResources().getColor(R.color.mainColor));
                    } else {
                        holder_2.frame.setBorderColor(adapter_2.getResources().getColor(R.color.transparent));
                    }
                    // Runs after the thumbnail choice, so it sets the final badge state and
                    // overrides the position-3 setting made for 4-entry arrays.
                    if (adapter_2.item.isPro && !AppFlags.isPurchased) {
                        if (adapter_2.folderName.equals("Web Templetes")) {
                            if (position == 3) {
                                holder_2.badge.setVisibility(View.VISIBLE);

                            } else {
                                holder_2.badge.setVisibility(View.GONE);
                            }
                        } else {
                            holder_2.badge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder_2.badge.setVisibility(View.GONE);
                    }
                    holder_2.container.setOnClickListener(new BackgroundClickListener(this, position, 3));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                ColorItemHolder holder = (ColorItemHolder) holder1;
                int previousSelected = selectedPosition;

                Context context = (Context) this.context;
                try {
                    // The selected swatch shows selectedView with a white border, and the others
                    // hide it and use lineColor, which resets recycled holders.
                    if (previousSelected == position) {
                        holder.selectedView.setVisibility(View.VISIBLE);
                        holder.paintFrame.setBorderColor(context.getResources().getColor(R.color.white));
                    } else {
                        holder.selectedView.setVisibility(View.GONE);
                        holder.paintFrame.setBorderColor(context.getResources().getColor(R.color.lineColor));
                    }
                    holder.paintFrame.setVisibility(View.VISIBLE);
                    holder.colorFrame.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the selection styling fails, the swatch itself is left unbound.
                    return;
                }

                RoundedFrameLayout paintFrame = holder.paintFrame;
                View dotView = holder.dotView;
                ImageView paintView = holder.paintView;

                // Position 0 is the none entry: a white-tinted none icon on itemColor with the dot
                // shown, so list entry 0 is never read.
                if (position == 0) {
                    try {
                        dotView.setVisibility(View.VISIBLE);
                        paintView.setImageResource(R.drawable.iv_none);
                        paintView.setColorFilter(context.getResources().getColor(R.color.white));
                        paintFrame.setClippedBackgroundColor(context.getResources().getColor(R.color.itemColor));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    ArrayList<IndexItem> colors = (ArrayList<IndexItem>) data;
                    try {
                        // Positions 51 and 76 keep the dot marker visible.
                        if (position != 51 && position != 76) {
                            // Other swatches fill the frame with the item's index as a colour and
                            // clear the icon, which removes a none image left on a reused holder.
                            IndexItem item = colors.get(position);
                            dotView.setVisibility(View.GONE);
                            paintFrame.setClippedBackgroundColor(item.index);
                            paintView.setImageResource(0);
                        } else {
                            IndexItem item = colors.get(position);
                            paintFrame.setClippedBackgroundColor(item.index);
                            paintView.setImageResource(0);

                            dotView.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }
}
