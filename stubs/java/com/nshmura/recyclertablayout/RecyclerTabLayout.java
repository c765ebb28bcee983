// Stand-in for nshmura's RecyclerTabLayout: a RecyclerView tab strip; here only the scroll switch its layout manager reads.
package com.nshmura.recyclertablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTabLayout extends RecyclerView {
    /**
     * Whether the tabs scroll sideways; RecyclerTabLayoutManager, the library's layout manager
     * that the build moved to another package, answers canScrollHorizontally with it.
     */
    public boolean scrollEnabled = true;

    public RecyclerTabLayout(Context context) {
        super(context);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
