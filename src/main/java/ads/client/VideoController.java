/*
 * Declares binder calls for controlling and querying video playback, and for setting and reading
 * the VideoLifecycleCallbacks that receive playback events.
 */
package ads.client;

import android.os.IInterface;

public interface VideoController extends IInterface {
    void setMuted(boolean muted);
    float getAspectRatio();
    float getDuration();
    void setLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks);
    int getPlaybackState();
    VideoLifecycleCallbacks getLifecycleCallbacks();
    float getCurrentTime();
    void play();
    void pause();
    void stop();
    boolean isMuted();
    boolean isPlaying();
    boolean isCustomControlsEnabled();
}
