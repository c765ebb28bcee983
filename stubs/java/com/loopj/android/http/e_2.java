// Stand-in for an android-async-http internal: the response handler that FrameHandler's HTTP kind
// hands each message to (its ResponderHandler role); it opens the real handler's protected dispatch.
package com.loopj.android.http;

import android.os.Message;

public abstract class e_2 extends AsyncHttpResponseHandler {

    /** Handles one response message posted to the handler's looper. */
    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
    }
}
