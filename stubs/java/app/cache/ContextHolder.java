// Stand-in for a Dagger context module named by WrapperAdapter's and ItemTextBinding's library branches.
package app.cache;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
