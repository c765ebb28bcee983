// Stand-in for a Play services app set internal: the binder client of the app set service.
package appset;

import com.google.android.gms.common.internal.BaseGmsClient;

/** The binder client of the app set service (com.google.android.gms.appset.internal.IAppSetService). */
public final class AppSetClient extends BaseGmsClient {
}
