/*
 * Caller-side VideoController over an IBinder bound to the video controller descriptor. pause,
 * play, stop and the two setters pass a code and the t1 parcel to p3. The boolean, int and
 * callback queries pass them to M2, read the answer from the reply, recycle it and return the
 * value.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.bc_2;
import com.google.android.gms.internal.ads.dc_2;

public final class VideoControllerProxy extends bc_2 implements VideoController {
    public VideoControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoController", 0);
    }

    @Override
    public final float getAspectRatio() {
        throw null;
    }

    @Override
    public final float getDuration() {
        throw null;
    }

    @Override
    public final void setLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks) {
        Parcel data = t1();
        // The callbacks object is written into the outgoing parcel with dc_2.e and sent as code 8;
        // the stub reads it back as a strong binder.
        dc_2.e(data, videoLifecycleCallbacks);
        p3(8, data);
    }

    @Override
    public final VideoLifecycleCallbacks getLifecycleCallbacks() {
        VideoLifecycleCallbacks videoLifecycleCallbacks;
        Parcel reply = M2(11, t1());
        IBinder readStrongBinder = reply.readStrongBinder();
        // A null binder in the reply means no callbacks are set, and null is returned.
        if (readStrongBinder == null) {
            videoLifecycleCallbacks = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
            // A same-process VideoLifecycleCallbacks is used directly; otherwise the binder is
            // wrapped in a VideoLifecycleCallbacksProxy.
            videoLifecycleCallbacks = queryLocalInterface instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) queryLocalInterface : new VideoLifecycleCallbacksProxy(readStrongBinder);
        }
        reply.recycle();
        return videoLifecycleCallbacks;
    }

    @Override
    public final float getCurrentTime() {
        throw null;
    }

    @Override
    public final void pause() {
        // Transaction codes 1, 2, 3, 4, 5, 10, 12 and 13 match VideoControllerStub.W3.
        p3(1, t1());
    }

    @Override
    public final void play() {
        p3(2, t1());
    }

    @Override
    public final void setMuted(boolean muted) {
        Parcel data = t1();
        // The flag travels as an int, 1 for muted and 0 otherwise.
        data.writeInt(muted ? 1 : 0);
        p3(3, data);
    }

    @Override
    public final boolean isCustomControlsEnabled() {
        Parcel reply = M2(4, t1());
        // The reply holds an int of 1 or 0, written by VideoControllerStub.W3 case 4.
        boolean enabled = dc_2.f(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public final int getPlaybackState() {
        Parcel reply = M2(5, t1());
        // The state is returned as the raw int the stub wrote, with no checking or mapping.
        int state = reply.readInt();
        reply.recycle();
        return state;
    }

    @Override
    public final boolean isPlaying() {
        Parcel reply = M2(10, t1());
        boolean playing = dc_2.f(reply);
        reply.recycle();
        return playing;
    }

    @Override
    public final boolean isMuted() {
        Parcel reply = M2(12, t1());
        boolean muted = dc_2.f(reply);
        reply.recycle();
        return muted;
    }

    @Override
    public final void stop() {
        p3(13, t1());
    }
}
