/*
 * Declares the video playback events a binder peer can be notified of; only the mute change
 * carries a value.
 */
package ads.client;

import android.os.IInterface;

public interface VideoLifecycleCallbacks extends IInterface {
    void onVideoEnd();
    void onVideoPlay();
    void onVideoStart();
    void onVideoPause();
    void onVideoMuteChanged(boolean muted);
}
