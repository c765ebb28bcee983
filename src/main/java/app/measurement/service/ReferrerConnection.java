/*
 * Serves as a ServiceConnection for two unrelated bindings, selected through kind by the
 * constructor. Kind 0 belongs to an install-referrer reader: on connect it gets the referrer
 * service interface from the binder and posts work to the reader host's task runner, logging an
 * error for a null binder, a missing implementation or a runtime exception. Kind 1 holds a weak
 * reference to a helper: on connect it wraps the binder as a Custom Tabs client, stores it on the
 * helper, sends one service transaction, then launches a VIEW intent for the URI in the helper's
 * holder and unbinds. On disconnect, kind 0 logs and kind 1 clears the helper's client and session
 * fields.
 */
package app.measurement.service;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.holder2.ProxyHolder;
import ads.client.ItemLayoutBinding;
import browser.TabsClient;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

import com.google.android.gms.internal.ads.hg_2;
import com.google.android.gms.internal.ads.jy0;
import com.google.android.gms.internal.ads.pt0;

import java.lang.ref.WeakReference;

public final class ReferrerConnection implements ServiceConnection {
    /**
     * 0 means the install-referrer binding and 1 the Custom Tabs binding; both callbacks treat any
     * non-zero value as the latter.
     */
    public final int kind;
    public final Object owner;
    /**
     * For kind 0 this is the string passed in; for kind 1 it is a Context that must be assigned
     * before the service connects, or onServiceConnected throws.
     */
    public Object context;

    public ReferrerConnection(InstallReferrerReader reader, String value) {
        this.kind = 0;
        this.owner = reader;
        this.context = value;
    }

    public ReferrerConnection(hg_2 helper) {
        this.kind = 1;
        // The reference is weak so this connection does not keep the helper alive; once it is
        // cleared, connect and disconnect do nothing for kind 1.
        this.owner = new WeakReference<>(helper);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ICustomTabsService tabsService;
        switch (this.kind) {
            case 0:
                InstallReferrerReader reader = (InstallReferrerReader) this.owner;
                if (iBinder == null) {
                    Logger logger = reader.host.logger;
                    LayoutSizeListener.ensureReady(logger);
                    logger.errors.log("Install Referrer connection returned with null binder");
                } else {
                    try {
                        int marker = com.google.android.gms.internal.measurement.i0_2.a;
                        // A same-process binder returns its local implementation; any other binder
                        // is wrapped in a proxy for the same interface descriptor.
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                        com.google.android.gms.internal.measurement.j0 referrerService = queryLocalInterface instanceof com.google.android.gms.internal.measurement.j0
                                ? (com.google.android.gms.internal.measurement.j0) queryLocalInterface
                                : new com.google.android.gms.internal.measurement.l0_2(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 1);
                        if (referrerService == null) {
                            Logger logger = reader.host.logger;
                            LayoutSizeListener.ensureReady(logger);
                            logger.errors.log("Install Referrer Service implementation was not found");
                        } else {
                            Logger logger = reader.host.logger;
                            LayoutSizeListener.ensureReady(logger);
                            logger.verbose.log("Install Referrer Service connected");
                            TaskRunner taskRunner = reader.host.taskRunner;
                            LayoutSizeListener.ensureReady(taskRunner);
                            // The referrer query itself runs later on the task runner, not inside
                            // this callback.
                            taskRunner.post(new jy0(this, referrerService, this));
                        }
                    } catch (RuntimeException e) {
                        Logger logger = reader.host.logger;
                        LayoutSizeListener.ensureReady(logger);
                        logger.errors.logValue(e, "Exception occurred while calling Install Referrer API");
                    }
                }
                return;
            default:
                // Kind 1 needs the context set beforehand, and this check runs even when the
                // binder is null.
                if (((Context)this.context) == null) {
                    throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
                }
                if (iBinder == null) {
                    tabsService = null;
                } else {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
                    // Any binder that is not a local ICustomTabsService is wrapped in a proxy that
                    // forwards transactions.
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof ICustomTabsService)) {
                        ICustomTabsService.Stub.Proxy serviceProxy = new ICustomTabsService.Stub.Proxy(iBinder);
                        tabsService = serviceProxy;
                    } else {
                        tabsService = (ICustomTabsService)queryLocalInterface;
                    }
                }
                TabsClient client = new TabsClient(tabsService, componentName);
                // If the helper has been collected, the new client is simply dropped.
                hg_2 helper = (hg_2)((WeakReference)this.owner).get();
                if (helper != null) {
                    helper.b = client;
                    try {
                        // The transaction goes through the proxy's remote binder, and a
                        // RemoteException is swallowed so the launch below still runs.
                        ICustomTabsService.Stub.Proxy serviceProxy = (ICustomTabsService.Stub.Proxy)tabsService;
                        serviceProxy.getClass();
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        // Both parcels are recycled in finally, so they go back to the pool even
                        // when transact or readException throws.
                        try {
                            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                            data.writeLong(0);
                            serviceProxy.mRemote.transact(2, data, reply, 0);
                            reply.readException();
                            reply.readInt();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                    }
                    catch (RemoteException remoteException) {
                    }
                    // Without a holder there is nothing to launch, so the method stops after
                    // storing the client.
                    ProxyHolder proxyHolder = helper.d;
                    if (proxyHolder == null) {
                        return;
                    }
                    hg_2 launcher = (hg_2)proxyHolder.primary;
                    TabsClient currentClient = launcher.b;
                    // A session is created on first use from the current client and reused when
                    // one already exists; with no client there is no session.
                    if (currentClient == null) {
                        launcher.a = null;
                    } else if (launcher.a == null) {
                        launcher.a = currentClient.newSession(null);
                    }
                    ItemLayoutBinding itemLayoutBinding = launcher.a;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // With a session, the intent targets the session's package and carries its
                    // callback binder and, if present, its pending-intent id.
                    if (itemLayoutBinding != null) {
                        intent.setPackage(((ComponentName)itemLayoutBinding.component).getPackageName());
                        IBinder asBinder = ((ICustomTabsCallback)itemLayoutBinding.callback).asBinder();
                        Bundle bundle = new Bundle();
                        bundle.putBinder("android.support.customtabs.extra.SESSION", asBinder);
                        PendingIntent pendingIntent = (PendingIntent)itemLayoutBinding.sessionId;
                        if (pendingIntent != null) {
                            bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", pendingIntent);
                        }
                        intent.putExtras(bundle);
                    }
                    // The session extra key is always put on the intent, holding null when there
                    // is no session.
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putBinder("android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(bundle2);
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.putExtras(new Bundle());
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    Context context = (Context)((ProxyHolder)proxyHolder).secondary;
                    // This setPackage replaces any package set from the session above, using the
                    // package pt0.i returns for the context.
                    intent.setPackage(pt0.i(context));
                    intent.setData((Uri)((ProxyHolder)proxyHolder).tertiary);
                    context.startActivity(intent, null);
                    // The holder's context is cast to Activity for unbinding, so it must be an
                    // Activity.
                    Activity activity = (Activity)context;
                    ReferrerConnection connection = launcher.c;
                    if (connection == null) {
                        return;
                    }
                    // After the launch, the binding is released and the launcher's client, session
                    // and connection are cleared, so a later bind starts fresh.
                    activity.unbindService(connection);
                    launcher.b = null;
                    launcher.a = null;
                    launcher.c = null;
                }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.kind) {
            case 0:
                Logger logger = ((InstallReferrerReader)this.owner).host.logger;
                LayoutSizeListener.ensureReady(logger);
                logger.verbose.log("Install Referrer Service disconnected");
                return;
            default:
                // Dropping the client and session makes the next connect create a new session.
                hg_2 helper = (hg_2)((WeakReference)this.owner).get();
                if (helper != null) {
                    helper.b = null;
                    helper.a = null;
                }
        }
    }
}
