// Stand-in for Cloud Firestore's LocalSerializer: turns cached documents into their stored bytes and back.
package local;

import com.google.protobuf.Timestamp;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import model.DocumentKey;
import model.MutableDocument;
import model.ResourcePath;
import model.SnapshotVersion;

public final class LocalSerializer {
    /** The serializer of the wire protos; the Firestore branches use it as k50. */
    public final Object remoteSerializer;

    public LocalSerializer(Object remoteSerializer) {
        this.remoteSerializer = remoteSerializer;
    }

    /** The stored form of document: its path, type and version. */
    public Encoded encodeDocument(MutableDocument document) {
        // Only the path, type and version are written; Firestore's LocalSerializer writes a
        // protobuf that also holds the field values.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeUTF(document.key.path.toString());
            out.writeInt(document.type);
            out.writeLong(document.version.timestamp.getSeconds());
            out.writeInt(document.version.timestamp.getNanos());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Encoded(bytes.toByteArray());
    }

    /** The document encodeDocument stored as bytes. */
    public MutableDocument decodeDocument(byte[] bytes) {
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
            DocumentKey key = new DocumentKey(ResourcePath.fromString(in.readUTF()));
            int type = in.readInt();
            Timestamp version = Timestamp.newBuilder().setSeconds(in.readLong()).setNanos(in.readInt()).build();
            return new MutableDocument(key, type, new SnapshotVersion(version));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An encoded message. */
    public static final class Encoded {
        private final byte[] bytes;

        Encoded(byte[] bytes) {
            this.bytes = bytes;
        }

        /** The message's bytes. */
        public byte[] e() {
            return bytes;
        }
    }
}
