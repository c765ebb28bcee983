// Stand-in for material's HideBottomViewOnScrollBehavior: only the running-animator field that an animator listener clears when the slide ends.
package com.google.android.material.behavior;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class HideBottomViewOnScrollBehavior<V extends View> {
    public ViewPropertyAnimator currentAnimator;
}
