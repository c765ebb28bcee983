// Stand-in for androidx.core's ContentInfoCompat, named by WrapperAdapter's content-info branch.
package app.contentinfo;

import app.shared.ValueWrapper;

public class ContentInfoHolder {
    public final ValueWrapper compat;

    public ContentInfoHolder(ValueWrapper compat) {
        this.compat = compat;
    }
}
