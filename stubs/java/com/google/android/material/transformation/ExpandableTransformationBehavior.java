// Stand-in for material's ExpandableTransformationBehavior: only the running-animation field that an animator listener clears when the transformation ends.
package com.google.android.material.transformation;

import android.animation.AnimatorSet;

public abstract class ExpandableTransformationBehavior {
    public AnimatorSet currentAnimation;
}
