// Stand-in for the Custom Tabs AIDL interface ICustomTabsCallback: the app's callback binder that a custom tabs session is known by.
package android.support.customtabs;

import android.os.IInterface;

public interface ICustomTabsCallback extends IInterface {
}
