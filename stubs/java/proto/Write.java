// Stand-in for Cloud Firestore's Write proto: a mutation in its stored form.
package proto;

import com.google.protobuf.InvalidProtocolBufferException;

public final class Write {
    private final byte[] bytes;

    public Write(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Nothing is parsed, so malformed bytes never throw, unlike protobuf's parseFrom.
     */
    public static Write parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return new Write(bytes);
    }

    /** The message's bytes (the proto's toByteArray). */
    public byte[] e() {
        return bytes;
    }
}
