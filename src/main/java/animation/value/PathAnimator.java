/*
 * Content model holding a transform's animatable properties: dimensions, rectangle, color, path,
 * opacity, position, anchor, rotation and skew. All fields are final and are set once by the
 * constructor, which only stores the references it is given. Nothing is built from them in this
 * class.
 */
package animation.value;

import com.airbnb.lottie.animation.content.Content;
import app.holder.MultiTypeHolder;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

public final class PathAnimator implements ContentModel {
    public final MultiTypeHolder dimensions;
    public final ListValueFactory path;
    public final ListValueFactory anchor;
    public final ListValueFactory rotation;
    public final ListValueFactory skew;
    public final ValueFactory color;
    public final Animatable rect;
    public final ValueFactory opacity;
    public final ListValueFactory position;

    /**
     * Parameter order is dimensions, rect, color, path, opacity, position, anchor, rotation, skew;
     * several parameters share the ListValueFactory type, so swapped arguments still compile.
     */
    public PathAnimator(MultiTypeHolder dimensions, Animatable rect, ValueFactory color,
                        ListValueFactory path, ValueFactory opacity, ListValueFactory position,
                        ListValueFactory anchor, ListValueFactory rotation, ListValueFactory skew) {
        this.dimensions = dimensions;
        this.rect = rect;
        this.color = color;
        this.path = path;
        this.opacity = opacity;
        this.position = position;
        this.anchor = anchor;
        this.rotation = rotation;
        this.skew = skew;
    }

    @Override
    public final Content toContent(LottieDrawable template, LottieComposition composition, BaseLayer context) {
        return null;
    }
}
