// Stand-in for androidx.core's ContentInfoCompat builder on API 31 and later.
package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import viewcompat.ContentBuilder;
import viewcompat.ContentPayload;

/**
 * Builds the payload from the stored values without the platform ContentInfo.Builder's checks on
 * clip and source.
 */
public final class PlatformContentBuilder implements ContentBuilder {
    private final ClipData clip;
    private final int source;
    private Uri linkUri;
    private Bundle extras;

    public PlatformContentBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(this.clip, this.source, this.linkUri, this.extras);
    }
}
