// Stand-in for a Mobile Ads SDK internal that R8 merged roles into: a holder of two values and a flag.
package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;
import model.DocumentKey;
import model.ResourcePath;
import mutation.Mutation;
import proto.Write;

public class k50 {
    public Object a;
    public Object b;
    public boolean c;

    public k50(Object a, Object b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** As Cloud Firestore's RemoteSerializer: the mutation a stored Write holds (its document path). */
    public Mutation e(Write write) {
        return new Mutation(new DocumentKey(ResourcePath.fromString(new String(write.e(), StandardCharsets.UTF_8))));
    }

    /** As Cloud Firestore's RemoteSerializer: the stored Write of mutation. */
    public Write o(Mutation mutation) {
        return new Write(mutation.key.path.toString().getBytes(StandardCharsets.UTF_8));
    }
}
