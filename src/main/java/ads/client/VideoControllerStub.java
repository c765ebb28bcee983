/*
 * Receiving side of VideoController, plus asInterface for turning an IBinder into a
 * VideoController. W3 maps codes 1 to 13 onto the interface's methods. For each code it reads any
 * argument from the incoming parcel, calls the method, writes the no-exception marker, and then
 * writes any result into the reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.cc_2;
import com.google.android.gms.internal.ads.dc_2;

public abstract class VideoControllerStub extends cc_2 implements VideoController {
    public VideoControllerStub() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    public static VideoController asInterface(IBinder iBinder) {
        // A null binder gives null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // A same-process VideoController is returned directly; a remote one is wrapped in a
        // VideoControllerProxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        return queryLocalInterface instanceof VideoController ? (VideoController) queryLocalInterface : new VideoControllerProxy(iBinder);
    }

    @Override
    public final boolean W3(int code, Parcel parcel, Parcel reply) {
        VideoLifecycleCallbacks videoLifecycleCallbacks;
        switch (code) {
            case 1:
                pause();
                reply.writeNoException();
                return true;
            case 2:
                play();
                reply.writeNoException();
                return true;
            case 3:
                // The mute flag is read, and dc_2.b is run on the parcel before setMuted is
                // called.
                boolean muted = dc_2.f(parcel);
                dc_2.b(parcel);
                setMuted(muted);
                reply.writeNoException();
                return true;
            case 4:
                boolean isCustomControlsEnabled = isCustomControlsEnabled();
                reply.writeNoException();
                ClassLoader classLoader = dc_2.a;
                // Booleans go back as an int, so enabled writes 1 and disabled writes 0. Cases 10
                // and 12 use the same encoding.
                reply.writeInt(isCustomControlsEnabled ? 1 : 0);
                return true;
            case 5:
                int playbackState = getPlaybackState();
                reply.writeNoException();
                reply.writeInt(playbackState);
                return true;
            case 6:
                // Codes 6, 7 and 9 return floats written with writeFloat after the marker.
                float currentTime = getCurrentTime();
                reply.writeNoException();
                reply.writeFloat(currentTime);
                return true;
            case 7:
                float duration = getDuration();
                reply.writeNoException();
                reply.writeFloat(duration);
                return true;
            case 8:
                IBinder readStrongBinder = parcel.readStrongBinder();
                // A null binder sets the callbacks to null, which lets a caller clear them. A
                // non-null binder is resolved the same way as in asInterface, into a local object
                // or a VideoLifecycleCallbacksProxy.
                if (readStrongBinder == null) {
                    videoLifecycleCallbacks = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    videoLifecycleCallbacks = queryLocalInterface instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) queryLocalInterface : new VideoLifecycleCallbacksProxy(readStrongBinder);
                }
                dc_2.b(parcel);
                setLifecycleCallbacks(videoLifecycleCallbacks);
                reply.writeNoException();
                return true;
            case 9:
                float aspectRatio = getAspectRatio();
                reply.writeNoException();
                reply.writeFloat(aspectRatio);
                return true;
            case 10:
                boolean isPlaying = isPlaying();
                reply.writeNoException();
                ClassLoader playingClassLoader = dc_2.a;
                reply.writeInt(isPlaying ? 1 : 0);
                return true;
            case 11:
                VideoLifecycleCallbacks lifecycleCallbacks = getLifecycleCallbacks();
                reply.writeNoException();
                // The callbacks go back as a binder, which
                // VideoControllerProxy.getLifecycleCallbacks turns into an object again.
                dc_2.e(reply, lifecycleCallbacks);
                return true;
            case 12:
                boolean isMuted = isMuted();
                reply.writeNoException();
                ClassLoader mutedClassLoader = dc_2.a;
                reply.writeInt(isMuted ? 1 : 0);
                return true;
            case 13:
                stop();
                reply.writeNoException();
                return true;
            default:
                // Unknown codes return false and write nothing to the reply.
                return false;
        }
    }
}
