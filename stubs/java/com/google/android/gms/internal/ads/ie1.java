// Stand-in for an obfuscated Mobile Ads SDK internal: the content-info builder calls of API 31.
package com.google.android.gms.internal.ads;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ie1 {
    private ie1() {
    }

    public static ContentInfo.Builder j(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void r(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void s(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void t(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
