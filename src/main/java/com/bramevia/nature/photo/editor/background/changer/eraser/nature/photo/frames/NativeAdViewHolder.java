/*
 * Holds a native ad cell and registers each of its child views with the NativeAdView, so they can
 * later be bound to a native ad.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
   public NativeAdView adView;


   public NativeAdViewHolder(View view) {
      super(view);

      // The views are mapped in order inside one try. If a lookup fails, for example when R.id.ad
      // is absent from the layout, the error is printed and the later mappings are skipped, which
      // can leave adView null.
      try {
         adView = (NativeAdView) view.findViewById(R.id.ad);
         adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
         adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
         adView.setBodyView(adView.findViewById(R.id.ad_body));
         adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
         adView.setIconView(adView.findViewById(R.id.ad_app_icon));
         adView.setPriceView(adView.findViewById(R.id.ad_price));
         adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
         adView.setStoreView(adView.findViewById(R.id.ad_store));
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
