// Stand-in for firebase-encoders-proto's ProtobufDataEncoderContext: the map-entry field descriptors its map encoder writes.
package protobuf;

import com.google.firebase.encoders.FieldDescriptor;

/** The key and value fields of an encoded map entry (protobuf tags 1 and 2). */
public final class ProtobufEncoder {
    /**
     * These descriptors carry no protobuf tag property, unlike the library's, which tag key 1 and
     * value 2.
     */
    public static final FieldDescriptor MAP_KEY_FIELD = FieldDescriptor.of("key");
    public static final FieldDescriptor MAP_VALUE_FIELD = FieldDescriptor.of("value");

    private ProtobufEncoder() {
    }
}
