// Stand-in for the Custom Tabs AIDL interface ICustomTabsService: a browser's custom tabs service, reached through a binder proxy.
package android.support.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ICustomTabsService extends IInterface {

    abstract class Stub extends Binder implements ICustomTabsService {

        /** The service in another process, called through its binder. */
        public static class Proxy implements ICustomTabsService {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
