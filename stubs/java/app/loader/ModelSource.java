// Stand-in for Glide's UriLoader.LocalUriFetcherFactory, which WrapperAdapter's loader branch implements.
package app.loader;

import android.net.Uri;

public interface ModelSource {
    com.bumptech.glide.load.data.e_2 createFetcher(Uri uri);
}
