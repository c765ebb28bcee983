/*
 * Adapter that shows each ImageResult as a square thumbnail, loaded with Glide into a reused
 * item_image_result view.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

public class ImageResultArrayAdapter extends ArrayAdapter<ImageResult> {
	
	DisplayMetrics displayMetrics;
	public ImageResultArrayAdapter(Context context, List<ImageResult> images) {
		// The built-in layout passed here is not used for rows, because getView inflates its own.
		super(context, android.R.layout.simple_list_item_1, images);		
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			ImageResult imageInfo = getItem(position);
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_image_result, parent, false);
			}


			displayMetrics = getContext().getResources().getDisplayMetrics();
			ImageView ivImage = (ImageView)convertView.findViewById(R.id.ivImage);
			// Each thumbnail is a square half the screen width, so a screen 1080 px wide gives 540
			// by 540.
			ivImage.getLayoutParams().height = displayMetrics.widthPixels/2;
			ivImage.getLayoutParams().width = displayMetrics.widthPixels/2;
			
			// Clearing the image first stops a recycled row from showing its previous picture
			// while Glide loads. A null item leaves the row blank.
			ivImage.setImageResource(0);
			
			if(imageInfo != null)
				((RequestBuilder) Glide.with(getContext()).load(imageInfo.getFullUrl()).placeholder(R.drawable.load_large)).into(ivImage);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}
}
