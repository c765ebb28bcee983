// Stand-in for Lottie's ContentModel: a parsed shape or transform that builds its drawing content.
package com.airbnb.lottie.model.content;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface ContentModel {
    /** The content that draws this model in the layer, or null when it draws nothing itself. */
    Content toContent(LottieDrawable drawable, LottieComposition composition, BaseLayer layer);
}
