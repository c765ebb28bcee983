// Stand-in for gRPC's InsightBuilder (io.grpc.internal), named by DeadlineTask's deadline branch: collects a stream's diagnostics for an error message.
package diagnostics;

import java.util.ArrayList;

public class DiagnosticInfo {
    public final int kind;
    public final ArrayList<String> entries = new ArrayList<>();

    public DiagnosticInfo(int kind) {
        this.kind = kind;
    }

    /** Adds name=value. */
    public DiagnosticInfo appendKeyValue(String name, Object value) {
        entries.add(name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
