// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat, which WrapperAdapter's content-info branch implements.
package app.contentinfo;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    ContentInfoHolder buildContentInfo();

    void setUri(Uri uri);

    void setExtras(Bundle extras);

    void setFlags(int flags);
}
