/*
 * Caller-side VideoLifecycleCallbacks over an IBinder that sends each event to p3 as a numbered
 * call. Start is code 1, play 2, pause 3, end 4 and mute change 5. The numbering does not follow
 * the order in which the interface declares the methods.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.bc_2;
import com.google.android.gms.internal.ads.dc_2;

public final class VideoLifecycleCallbacksProxy extends bc_2 implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 0);
    }

    @Override
    public final void onVideoEnd() {
        p3(4, t1());
    }

    @Override
    public final void onVideoPlay() {
        p3(2, t1());
    }

    @Override
    public final void onVideoStart() {
        p3(1, t1());
    }

    @Override
    public final void onVideoPause() {
        p3(3, t1());
    }

    @Override
    public final void onVideoMuteChanged(boolean muted) {
        Parcel data = t1();
        ClassLoader classLoader = dc_2.a;
        // The mute flag is sent as an int, 1 for muted and 0 for unmuted.
        data.writeInt(muted ? 1 : 0);
        p3(5, data);
    }
}
