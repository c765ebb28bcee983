// Stand-in for gRPC's MessageDeframer.Listener (under an obfuscated name), named by the deframer branch of ScheduledTask: told of bytes read, the deframer's close and its failures.
package com.google.android.gms.internal.ads;

public interface wd0 {
    void bytesRead(int numBytes);

    void deframerClosed(boolean hasPartialMessage);

    void deframeFailure(Throwable cause);
}
