// Stand-in for a Cloud Firestore internal: builds the client on the async queue it is given.
package util;

import com.google.firebase.firestore.util.AsyncQueue;

public interface AsyncFactory {
    Object apply(AsyncQueue queue);
}
