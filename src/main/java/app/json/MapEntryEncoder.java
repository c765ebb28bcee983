/*
 * Acts as an ObjectEncoder whose behaviour depends on kind: kind 1 writes a Map.Entry into the
 * given context as two fields, key then value, and every other kind throws EncodingException
 * naming the class of the object that has no encoder.
 */
package app.json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import protobuf.ProtobufEncoder;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int kind;

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                ObjectEncoderContext context = (ObjectEncoderContext) obj2;
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                // obj must be a Map.Entry and obj2 an ObjectEncoderContext, or these casts fail
                // with ClassCastException.
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext entryContext = (ObjectEncoderContext) obj2;
                FieldDescriptor keyField = ProtobufEncoder.MAP_KEY_FIELD;
                Object key = entry.getKey();
                // Both fields go through the Object overload, so with a JsonStreamEncoder context
                // a null key or value follows its ignoreNulls setting.
                entryContext.add(keyField, key);
                entryContext.add(ProtobufEncoder.MAP_VALUE_FIELD, entry.getValue());
                return;
            default:
                ObjectEncoderContext fallbackContext = (ObjectEncoderContext) obj2;
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
