// Stand-in for an android-async-http internal, the response handler that FrameHandler's HTTP kind
// hands each message to.
package com.loopj.android.http;

import android.os.Message;

public abstract class e_2 {

    /** Handles one response message posted to the handler's looper. */
    public abstract void handleMessage(Message message);
}
