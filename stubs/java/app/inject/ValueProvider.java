// Stand-in for library provider interfaces that WrapperAdapter implements: its value, itself, and the banner ad frame.
package app.inject;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ValueProvider extends inject.InstanceProvider {
    Object identity();

    IObjectWrapper getBannerAd();
}
