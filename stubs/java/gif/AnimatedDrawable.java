// Stand-in for Glide's GifDrawable: an animated drawable the drawable transcoder sends to its GIF transcoder.
package gif;

import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable {
}
