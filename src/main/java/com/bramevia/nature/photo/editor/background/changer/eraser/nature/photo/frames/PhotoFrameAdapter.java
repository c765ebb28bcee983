/*
 * Shows frame thumbnails from the host fragment's items list in a grid, each with live download
 * and like counts read from the Firebase node newlikes/<key>. Binding a holder first detaches the
 * value listeners from its previous bind, then attaches new ones and records them in
 * attachedListeners, so each holder has at most one pair listening. It also picks the image source
 * by network state and shows a premium badge for pro items when nothing is purchased. It also
 * wires the like and image clicks.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import config.AppFlags;
import listeners.ReadyCallback;
import app.gallery2.EventBusRegistry;

public final class PhotoFrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public CategoryItem currentItem;
   public final FrameListFragment host;
   public boolean loading = false;
   public long lastUpdate = 0L;
   public String androidId;
   public DatabaseReference likesRef;
   public LayoutInflater inflater;
   /**
    * Each entry is {downloadsRef, downloadsListener, totalLikesRef, likesListener}, and
    * detachListeners reads it by that position.
    */
   private final HashMap<RecyclerView.ViewHolder, Object[]> attachedListeners = new HashMap<>();

   private void detachListeners(RecyclerView.ViewHolder holder) {
      Object[] prev = attachedListeners.remove(holder);
      if (prev != null) {
         ((DatabaseReference) prev[0]).removeEventListener((ValueEventListener) prev[1]);
         ((DatabaseReference) prev[2]).removeEventListener((ValueEventListener) prev[3]);
      }
   }


   public PhotoFrameAdapter(FrameListFragment host) {
      this.host = host;
      // A failure here is printed and leaves the later fields null.
      try {
         this.androidId = Settings.Secure.getString(host.getContext().getContentResolver(), "android_id");
         this.likesRef = FirebaseDatabase.getInstance().getReference().child("newlikes");
         this.inflater = LayoutInflater.from(host.getContext());
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public final int getItemCount() {
      FrameListFragment host = this.host;
      try {
         ArrayList items = host.items;
         // With a null or empty list the grid still shows 10 cells. Binding those fails at
         // items.get and the error is caught, so the cells keep their unbound look.
         if (items != null && items.size() > 0) {
            return host.items.size();
         }
         // Falls back to 10 cells when there are no items
         return 10;
      } catch (Exception e) {
         e.printStackTrace();
         return 10;
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      FrameViewHolder holder = (FrameViewHolder) viewHolder;
      DatabaseReference likesRef = this.likesRef;
      FrameListFragment host = this.host;
      try {
         // currentItem is shared adapter state overwritten on each bind; the Glide loads below
         // read it, so they must run within this same call.
         this.currentItem = (CategoryItem) host.items.get(position);
         holder.statsLayout.setVisibility(View.VISIBLE);
         CategoryItem item = (CategoryItem) host.items.get(position);
         DatabaseReference downloadsRef = likesRef.child(item.key).child("totaldownloads");
         DatabaseReference totalLikesRef = likesRef.child(item.key).child("totallikes");
         System.out.println("datagetting " + item.key);
         // Listeners from this holder's previous bind are removed before new ones are attached.
         detachListeners(holder);
         ValueEventListener downloadsListener = new ReadyCallback(this, 2, holder);
         ValueEventListener likesListener = new EventBusRegistry(12, this, holder, false);
         // Value listeners fire now with the current value and again on each change, until they
         // are detached.
         downloadsRef.addValueEventListener(downloadsListener);
         totalLikesRef.addValueEventListener(likesListener);
         attachedListeners.put(holder, new Object[]{downloadsRef, downloadsListener, totalLikesRef, likesListener});
         Animation animation = AnimationUtils.loadAnimation(host.getContext(), R.anim.noanim);
         // The animation gets a FeedbackAnimationListener for this item, and the like click
         // handler receives that animation.
         animation.setAnimationListener(new FeedbackAnimationListener(this, item, holder, 0));
         holder.liked.setOnClickListener(new RateDialogClickListener(this, holder, animation, 0));
         boolean online = NetUtils.isNetworkAvailable(host.context);
         ImageView image = holder.image;
         // Online cells use a loading placeholder and an animated thumbnail. Offline cells use the
         // no-network image for both, while still requesting thumbUrl.
         if (online) {
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(host.getContext()).load(this.currentItem.thumbUrl).placeholder(R.drawable.load_large))
                  .thumbnail(0.1F).thumbnail(com.bumptech.glide.Glide.with(host.getContext()).load(R.raw.loading_anim3)).into(image);
         } else {
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(host.getContext()).load(this.currentItem.thumbUrl).placeholder(R.drawable.no_net))
                  .thumbnail(0.1F).thumbnail(com.bumptech.glide.Glide.with(host.getContext()).load(R.drawable.no_net)).into(image);
         }
         boolean premium = item.isPro;
         ImageView premiumIcon = holder.profileIcon;
         // For example, a pro item shows the badge until a purchase sets AppFlags.isPurchased,
         // after which rebinding hides it.
         if (premium && !AppFlags.isPurchased) {
            premiumIcon.setVisibility(View.VISIBLE);
         } else {
            premiumIcon.setVisibility(View.GONE);
         }
         // The click listener keeps this bind's position and item.
         image.setOnClickListener(new FrameItemClickListener(this, position, item));
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
      // Inflating with a null parent means the root's layout_ attributes from the XML are not
      // applied.
      View view = inflater.inflate(R.layout.front_view_display, null);
      return new FrameViewHolder(view);
   }
}
