// Stand-in for Lottie's LottieDrawable: only named as the first parameter of ContentModel.toContent.
package com.airbnb.lottie;

/** The drawable that renders a composition; nothing here renders, so it has no members. */
public class LottieDrawable {
}
