/*
 * Writes one bare value into a ValueEncoderContext: kind 0 treats the object as a String, and any
 * other kind treats it as a Boolean, which is unboxed into the boolean overload.
 */
package app.json;

import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ValueEncoder implements com.google.firebase.encoders.ValueEncoder {
    public final int kind;

    public ValueEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                ((ValueEncoderContext) obj2).add(str);
                return;
            default:
                Boolean bool = (Boolean) obj;
                ((ValueEncoderContext) obj2).add(bool);
                return;
        }
    }
}
