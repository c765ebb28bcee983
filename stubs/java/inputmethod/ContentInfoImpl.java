// Stand-in for androidx.core's InputContentInfoCompat implementation: the committed content's URI, description and permission.
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

/** The content an input method commits: its URI, description, optional link, and read permission. */
public final class ContentInfoImpl {
    private final Uri contentUri;
    private final ClipDescription description;
    private final Uri linkUri;

    public ContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    public Uri getContentUri() {
        return this.contentUri;
    }

    public ClipDescription getDescription() {
        return this.description;
    }

    public Uri getLinkUri() {
        return this.linkUri;
    }

    /** The platform's permission request; content made here carries no grant to request. */
    public void requestPermission() {
    }

    /** The platform object this wraps; none here. */
    public Object unwrap() {
        return null;
    }
}
