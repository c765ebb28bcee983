// Stand-in for a Mobile Ads SDK internal named by AdOverlayHelper's executor branch: hands an event code and value to its listener.
package tasks;

import java.io.Serializable;

import adinit.InitCallback;

public class PayloadTask implements Runnable {
    public final Object owner;
    public final int code;
    public final Serializable value;
    public final int kind;

    public PayloadTask(Object owner, int code, Serializable value, int kind) {
        this.owner = owner;
        this.code = code;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (owner instanceof InitCallback) {
            ((InitCallback) owner).onValueChanged(code, value);
        }
    }
}
