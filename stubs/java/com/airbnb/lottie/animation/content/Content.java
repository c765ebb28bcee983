// Stand-in for Lottie's Content: what a content model becomes when a layer is built; named only as a return type.
package com.airbnb.lottie.animation.content;

public interface Content {
}
