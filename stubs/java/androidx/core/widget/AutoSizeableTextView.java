// Stand-in for androidx.core's AutoSizeableTextView: a text view that fits its text size to its bounds.
package androidx.core.widget;

public interface AutoSizeableTextView {

    void setAutoSizeTextTypeUniformWithConfiguration(int autoSizeMinTextSize, int autoSizeMaxTextSize,
            int autoSizeStepGranularity, int unit);
}
