// Stand-in for androidx.recyclerview's ViewBoundsCheck.Callback (package-private there): the child and parent bounds EventBusRegistry's bounds kind reads.
package androidx.recyclerview.widget;

import android.view.View;

/** The R8 names of the callback that a bounds check asks for its parent's and children's edges. */
public interface s0_2 {
    /** The child at an index. */
    View a(int index);

    /** The child's end edge. */
    int b(View child);

    /** The child's start edge. */
    int c(View child);

    /** The parent's end edge, after padding. */
    int d();

    /** The parent's start edge, after padding. */
    int e();
}
