// Stand-in for Glide's VideoDecoder.MediaMetadataRetrieverInitializer, implemented by FlagProvider for asset file descriptors: points a MediaMetadataRetriever at its source.
package video;

import android.media.MediaMetadataRetriever;

public interface RetrieverInitializer {
    /** Sets source as retriever's data source. */
    void initialize(MediaMetadataRetriever retriever, Object source);
}
