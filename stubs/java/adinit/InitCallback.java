// Stand-in for a Mobile Ads SDK internal listener that MultiCallbackHandler implements: told a value of an ad event changed.
package adinit;

import java.io.Serializable;

public interface InitCallback {
    void onValueChanged(int code, Serializable value);
}
