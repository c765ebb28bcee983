// Stand-in for Firestore's FirestoreClient, named by ActivityResultCallback's connection branch: the client a Firestore instance builds from its database info, credentials, queue and components. Firestore here is the in-process store, so the client only keeps these parts. It lives here, not in stubs, because R8 merged the database info into the app's MultiTypeHolder.
package client;

import android.content.Context;

import app.ui.holder.MultiTypeHolder;

import auth.AppCheckTokenSource;
import auth.AuthTokenSource;

import com.google.firebase.firestore.util.AsyncQueue;

import remote.HeaderMetadataProvider;

/** A Firestore client's parts. */
public final class FirestoreConnection {
    public final Context context;
    public final MultiTypeHolder databaseInfo;
    public final AuthTokenSource authProvider;
    public final AppCheckTokenSource appCheckProvider;
    public final AsyncQueue asyncQueue;
    public final HeaderMetadataProvider metadataProvider;
    public final OfflineTemplateHolder componentProvider;

    /**
     * All parts are stored as passed. Nothing here opens a connection or checks the parts for
     * null.
     */
    public FirestoreConnection(Context context, MultiTypeHolder databaseInfo, AuthTokenSource authProvider, AppCheckTokenSource appCheckProvider,
                               AsyncQueue asyncQueue, HeaderMetadataProvider metadataProvider, OfflineTemplateHolder componentProvider) {
        this.context = context;
        this.databaseInfo = databaseInfo;
        this.authProvider = authProvider;
        this.appCheckProvider = appCheckProvider;
        this.asyncQueue = asyncQueue;
        this.metadataProvider = metadataProvider;
        this.componentProvider = componentProvider;
    }
}
