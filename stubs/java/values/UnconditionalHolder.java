// Stand-in for Guava's MoreObjects.ToStringHelper.UnconditionalValueHolder, named by ServiceHelper's toString branch: a value printed even when it is null.
package values;

import app.holder2.ProxyHolder;

public class UnconditionalHolder extends ProxyHolder {
    public UnconditionalHolder(int kind) {
        super(kind);
    }
}
