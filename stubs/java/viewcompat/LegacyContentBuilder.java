// Stand-in for androidx.core's ContentInfoCompat builder below API 31.
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class LegacyContentBuilder implements ContentBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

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
        // Copies the fields with no checks, while androidx.core's ContentInfoCompat rejects a null
        // clip.
        return new ContentPayload(this.clip, this.source, this.linkUri, this.extras);
    }
}
