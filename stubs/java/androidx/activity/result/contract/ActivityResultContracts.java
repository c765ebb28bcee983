// Stand-in for androidx.activity's ActivityResultContracts: the contracts the app launches.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.PickVisualMediaRequest;

public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    /** Starts the given Intent; the result is its result code and data. */
    public static final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
        @Override
        public Intent createIntent(Context context, Intent input) {
            return input;
        }

        @Override
        public ActivityResult parseResult(int resultCode, Intent intent) {
            return new ActivityResult(resultCode, intent);
        }
    }

    /**
     * Opens the system photo picker (API 33 and up) or the document picker for the request's media
     * type; the result is the chosen item's Uri, or null when nothing was chosen.
     */
    public static class PickVisualMedia extends ActivityResultContract<PickVisualMediaRequest, Uri> {

        /**
         * Only two media types are defined here; androidx also offers VideoOnly and
         * SingleMimeType.
         */
        public interface VisualMediaType {
        }

        public static final class ImageOnly implements VisualMediaType {
            public static final ImageOnly INSTANCE = new ImageOnly();

            private ImageOnly() {
            }
        }

        public static final class ImageAndVideo implements VisualMediaType {
            public static final ImageAndVideo INSTANCE = new ImageAndVideo();

            private ImageAndVideo() {
            }
        }

        @Override
        public Intent createIntent(Context context, PickVisualMediaRequest input) {
            boolean imageOnly = input.getMediaType() instanceof ImageOnly;
            // Androidx also uses the photo picker on API 30 to 32 when the R SDK extension is at
            // least 2, where this stub goes straight to the document picker.
            if (Build.VERSION.SDK_INT >= 33) {
                Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                if (imageOnly) {
                    intent.setType("image/*");
                }
                return intent;
            }
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            if (imageOnly) {
                intent.setType("image/*");
            } else {
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"});
            }
            return intent;
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return null;
            }
            if (intent.getData() != null) {
                return intent.getData();
            }
            if (intent.getClipData() != null && intent.getClipData().getItemCount() > 0) {
                return intent.getClipData().getItemAt(0).getUri();
            }
            return null;
        }
    }
}
