/*
 * One RecyclerView adapter that serves three lists, chosen once by the constructor through kind: 0
 * is a sticker grid owned by a StickerGridFragment, 1 is a tag list in a TagsActivity, and 2 is a
 * promotional list in an ExitAddsActivity. The meaning of host, data and extra depends on kind,
 * and every method casts them without checks. For kinds 0 and 2, onCreateViewHolder stores the
 * freshly inflated binding in extra before it builds the holder, because StickerViewHolder reads
 * its views from there. Exceptions thrown while binding are printed and swallowed, which can leave
 * a cell partly filled.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import promo.AdItem;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.exit_adds.ExitAddsActivity;

import app.holder2.ProxyHolder;

import app.store.ScheduledTask;

import java.util.ArrayList;

public final class ExitAdsAdapter extends RecyclerView.Adapter {

    /**
     * Fixed by the constructor; 0 and 1 pick their own branches, and any other value takes the
     * promotional-ad branches.
     */
    public final int kind;
    /**
     * StickerGridFragment, TagsActivity or ExitAddsActivity, matching kind.
     */
    public final Object host;
    /**
     * A LayoutInflater for kind 0, the list of tag names for kind 1, and DisplayMetrics for kind
     * 2; SearchTextWatcher replaces the kind 1 list with filtered names.
     */
    public Object data;
    /**
     * For kind 1, the icon URLs, in the same order as data; for kinds 0 and 2, the binding from
     * the latest onCreateViewHolder call, overwritten by each call.
     */
    public Object extra;

    /**
     * Kind 0: the inflater is taken from the fragment's context once, at construction.
     */
    public ExitAdsAdapter(StickerGridFragment stickerGridFragment) {
        super();
        this.kind = 0;
        this.host = stickerGridFragment;
        this.data = LayoutInflater.from(stickerGridFragment.getContext());
    }

    /**
     * For kind 1 the count comes from data alone, so extra must hold at least as many entries; a
     * shorter list makes bind throw after the label is set, and that exception is caught.
     */
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return ((StickerGridFragment) this.host).stickerItems.size();
            case 1:
                return ((ArrayList) this.data).size();
            default:
                return ((ExitAddsActivity) this.host).exitAds.size();
        }
    }

    /**
     * Binding runs inside try blocks, so a failed load or cast only prints the error and leaves
     * the recycled view as it was.
     */
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
                StickerGridFragment stickerGridFragment = (StickerGridFragment) this.host;
                try {
                    // Loads the sticker URL with Glide into the holder's image, showing the
                    // sticker placeholder until it arrives; a tap passes the item to
                    // ActionClickListener with selector 0.
                    StickerItem item = (StickerItem) stickerGridFragment.stickerItems.get(position);
                    item.url = item.url;
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(stickerGridFragment.getContext()).load(item.url)
                            .placeholder(R.drawable.placeholder_sticker)).into(stickerViewHolder.image);
                    stickerViewHolder.image.setOnClickListener(new ActionClickListener(this, 0, item));
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }

            case 1:
                TagViewHolder tagViewHolder = (TagViewHolder) holder;
                try {
                    tagViewHolder.label.setText((CharSequence) ((ArrayList) this.data).get(position));
                    // The icon URL sits at the same position as the name; a null or empty URL
                    // shows the spinner drawable instead of starting a load.
                    String str = (String) ((ArrayList) this.extra).get(position);
                    ImageView imageView = tagViewHolder.icon;
                    try {
                        if (str != null && !str.isEmpty()) {
                            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with((TagsActivity) this.host).load(str)
                                    .placeholder(R.drawable.kprogresshud_spinner)).into(imageView);
                        } else {
                            imageView.setImageResource(R.drawable.kprogresshud_spinner);
                        }
                        // The click listener is attached only if the icon step did not throw,
                        // since it is inside the same inner try.
                        tagViewHolder.itemView.setOnClickListener(new BackgroundClickListener(this, position, 6));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            default:
                // The holder's icon and label were already assigned in onCreateViewHolder, so
                // binding only loads the thumbnail through the application context, sets white
                // text and the title, and attaches ActionClickListener with selector 4.
                TagViewHolder adViewHolder = (TagViewHolder) holder;
                ExitAddsActivity exitAddsActivity = (ExitAddsActivity) this.host;
                try {
                    AdItem adItem = (AdItem) exitAddsActivity.exitAds.get(position);
                    com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(exitAddsActivity.getApplicationContext()).load(adItem.mThumbnailUrl);
                    request.into(adViewHolder.icon);
                    adViewHolder.label.setTextColor(exitAddsActivity.getResources().getColor(R.color.white));
                    adViewHolder.label.setText(adItem.mTitle);
                    adViewHolder.icon.setOnClickListener(new ActionClickListener(this, 4, adItem));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
        }
    }

    /**
     * viewType is ignored; kind alone picks the layout.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                // The binding must be stored in extra before StickerViewHolder is constructed,
                // because its constructor reads the views from extra; swapping these two steps
                // would hand it the previous cell's binding or null.
                this.extra = ScheduledTask.inflate((LayoutInflater) this.data, viewGroup);
                return new StickerViewHolder(this, (RelativeLayout) ((ScheduledTask) this.extra).first);
            case 1:
                // Inflated with a null parent, so the root's XML layout params are not applied
                // against the RecyclerView.
                View inflate = LayoutInflater.from((TagsActivity) this.host).inflate(R.layout.tags_item, null, false);
                // missingId always names the view being checked next, so the exception reports the
                // first one absent; the card is only checked for presence and is not kept.
                int missingId = R.id.card;
                if (((CardView) com.bumptech.glide.f_2.l(R.id.card, inflate)) != null) {
                    missingId = R.id.icons;
                    ImageView imageView = (ImageView) com.bumptech.glide.f_2.l(R.id.icons, inflate);
                    if (imageView != null) {
                        missingId = R.id.tagtext;
                        TextView textView = (TextView) com.bumptech.glide.f_2.l(R.id.tagtext, inflate);
                        if (textView != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                            TagViewHolder tagViewHolder = new TagViewHolder(relativeLayout);
                            tagViewHolder.label = textView;
                            tagViewHolder.icon = imageView;
                            return tagViewHolder;
                        }
                    }
                }
                // Reached only when one of the three lookups came back null.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                // Inflated against the parent without attaching, so the root keeps layout params
                // built for the RecyclerView.
                View adView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pramotional_ad_item, viewGroup, false);
                int adMissingId = R.id.ad_image;
                ImageView iv = (ImageView) com.bumptech.glide.f_2.l(adMissingId, adView);
                if (iv != null) {
                    adMissingId = R.id.ad_text;
                    TextView textView2 = (TextView) com.bumptech.glide.f_2.l(adMissingId, adView);
                    if (textView2 != null) {
                        // The root, image and text are kept in extra and read back right below to
                        // fill the holder.
                        this.extra = new ProxyHolder((RelativeLayout) adView, iv, textView2, 7);
                        TagViewHolder adViewHolder = new TagViewHolder((RelativeLayout) ((ProxyHolder) this.extra).primary);
                        try {
                            ExitAddsActivity exitAddsActivity = (ExitAddsActivity) this.host;
                            DisplayMetrics displayMetrics = (DisplayMetrics) this.data;
                            try {
                                // The second and third animations load the same resource as
                                // separate objects, so each branch gets its own instance.
                                Animation loadAnimation = AnimationUtils.loadAnimation(exitAddsActivity.getApplicationContext(), R.anim.rtilt);
                                Animation loadAnimation2 = AnimationUtils.loadAnimation(exitAddsActivity.getApplicationContext(), R.anim.bounce1);
                                Animation loadAnimation3 = AnimationUtils.loadAnimation(exitAddsActivity.getApplicationContext(), R.anim.bounce1);
                                adViewHolder.icon = (ImageView) ((ProxyHolder) this.extra).secondary;
                                adViewHolder.label = (TextView) ((ProxyHolder) this.extra).tertiary;
                                // The icon is a square whose side is screen width / 4.5; on a
                                // screen 1080 px wide that is 240 px.
                                adViewHolder.icon.getLayoutParams().width = (int) (((float) displayMetrics.widthPixels) / 4.5f);
                                adViewHolder.icon.getLayoutParams().height = (int) (((float) displayMetrics.widthPixels) / 4.5f);
                                // The first matching test wins: exitFlagA == 0, then exitFlagB ==
                                // 1, then exitFlagC == 1. All three branches apply the same two
                                // teal colours to the activity's layouts and differ only in the
                                // animation; if none matches, there is no animation and the
                                // colours stay unchanged. The colours are reapplied for every
                                // holder created.
                                if (ExitAddsActivity.exitFlagA == 0) {
                                    adViewHolder.icon.setAnimation(loadAnimation);
                                    exitAddsActivity.rootLayout.setBackgroundColor(exitAddsActivity.getResources().getColor(R.color.tealcolorprimarydark));
                                    exitAddsActivity.bannerLayout.setBackgroundColor(exitAddsActivity.getResources().getColor(R.color.tealcolorprimary));
                                } else if (ExitAddsActivity.exitFlagB == 1) {
                                    adViewHolder.icon.setAnimation(loadAnimation2);
                                    exitAddsActivity.rootLayout.setBackgroundColor(exitAddsActivity.getResources().getColor(R.color.tealcolorprimarydark));
                                    exitAddsActivity.bannerLayout.setBackgroundColor(exitAddsActivity.getResources().getColor(R.color.tealcolorprimary));
                                } else if (ExitAddsActivity.exitFlagC == 1) {
                                    adViewHolder.icon.setAnimation(loadAnimation3);
                                    exitAddsActivity.rootLayout.setBackgroundColor(exitAddsActivity.getResources().getColor(R.color.tealcolorprimarydark));
                                    exitAddsActivity.bannerLayout.setBackgroundColor(exitAddsActivity.getResources().getColor(R.color.tealcolorprimary));
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        // Returned even when the animation block threw; if that happened before
                        // icon and label were assigned, binding later fails and is caught.
                        return adViewHolder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(adView.getResources().getResourceName(adMissingId)));
        }
    }

    /**
     * Kind 2: the display metrics are read once here and reused for every holder, so later size
     * changes are not picked up.
     */
    public ExitAdsAdapter(ExitAddsActivity exitAddsActivity) {
        super();
        this.kind = 2;
        this.host = exitAddsActivity;
        this.data = exitAddsActivity.getResources().getDisplayMetrics();
    }

    /**
     * Kind 1: arrayList holds tag names and arrayList2 their icon URLs, matched by index.
     */
    public ExitAdsAdapter(TagsActivity tagsActivity, ArrayList arrayList, ArrayList arrayList2) {
        super();
        this.kind = 1;
        this.host = tagsActivity;
        this.data = arrayList;
        this.extra = arrayList2;
    }
}
