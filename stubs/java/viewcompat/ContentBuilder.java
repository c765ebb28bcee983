// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat: builds the content handed to a view.
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentPayload build();
}
