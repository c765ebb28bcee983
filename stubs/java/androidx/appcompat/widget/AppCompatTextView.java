// Stand-in for androidx.appcompat's AppCompatTextView: the platform TextView, which also auto-sizes its text.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.widget.AutoSizeableTextView;

public class AppCompatTextView extends TextView implements AutoSizeableTextView {

    public AppCompatTextView(Context context) {
        super(context);
    }

    public AppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
