// Stand-in for an obfuscated Mobile Ads SDK internal: the frame state of a realtime-database web
// socket connection (a message may come in several frames, announced by a frame count). No socket
// is opened here, so no message is ever delivered.
package com.google.android.gms.internal.ads;

public final class fs {
    /** Set once the connection is closed. */
    public boolean b;
    /** The reader of a message split into frames; none while frames are counted here. */
    public Object e;
    /** The connection's logger. */
    public Object j;

    private int framesLeft;
    private StringBuilder frames;

    /** Closes the connection and drops a message still coming in. */
    public static void a(fs connection) {
        connection.b = true;
        connection.frames = null;
    }

    /** Adds a frame; the frames are dropped once the announced number is in. */
    public void b(String frame) {
        if (frames == null) {
            frames = new StringBuilder();
        }
        frames.append(frame);
        framesLeft--;
        if (framesLeft <= 0) {
            frames = null;
        }
    }

    /** Announces that the next message comes in count frames. */
    public void d(int count) {
        framesLeft = count;
        frames = new StringBuilder();
    }

    /** Restarts the keep-alive wait; no keep-alive timer runs here. */
    public void e() {
    }
}
