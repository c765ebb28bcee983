// Stand-in for androidx.browser's CustomTabsClient, named by ReferrerConnection's custom-tabs branch: the client of a bound custom tabs service; its sessions are the app's ItemLayoutBinding, into which R8 merged CustomTabsSession.
package browser;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsService;

public class TabsClient {
    public final ICustomTabsService service;
    public final ComponentName componentName;

    public TabsClient(ICustomTabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    /** A new session with callback; no custom tabs service answers here, so there is none (null), as when the service refuses. */
    public ads.client.ItemLayoutBinding newSession(Object callback) {
        return null;
    }
}
