// Stand-in for a Glide internal (the local-URI fetcher) named by WrapperAdapter's library branch: reads a content URI through a ContentResolver.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public final class a_2 implements e_2 {
    public final ContentResolver contentResolver;
    public final Uri uri;
    /** The merged fetcher's role number. */
    public final int kind;

    public a_2(ContentResolver contentResolver, Uri uri, int kind) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.kind = kind;
    }
}
