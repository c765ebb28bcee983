/*
 * Shows one preview image taken from the static sharedBitmap, which must be set before this
 * fragment's view is created. Glide loads the image, and the primary layout of the inflated
 * MultiTypeHolder becomes the fragment's view.
 */
package gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.ui.holder.MultiTypeHolder;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bumptech.glide.Glide;

public class ImagePreviewFragment extends Fragment {
    public ImageView imageView;
    public View container;
    public MultiTypeHolder binding;
    public static Bitmap sharedBitmap;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            binding = MultiTypeHolder.inflate(inflater, container);
            imageView = (ImageView) binding.secondary;
            getResources().getDisplayMetrics();

            // Disk caching is turned off for this in-memory bitmap, and the load_share drawable is
            // shown until the load finishes.
            Glide.with(getActivity()).as(Drawable.class).load(sharedBitmap).apply((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).placeholder(R.drawable.load_share).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return (LinearLayout) binding.primary;

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The container view is looked up only after onCreateView has returned the view.
        container = view.findViewById(R.id.container);
    }
}
