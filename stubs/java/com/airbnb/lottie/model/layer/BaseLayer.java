// Stand-in for Lottie's BaseLayer: one layer of a composition; named only as a parameter type.
package com.airbnb.lottie.model.layer;

public abstract class BaseLayer {
}
