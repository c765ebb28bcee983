// Stand-in for an R8-merged library holder named by library branches (AdRequestBuilder, ServiceHelper, ReferrerConnection, MultiTaskRunnable, WrapperAdapter, AppServiceCallbacks): androidx.lifecycle's ViewModelProvider (kind 5), Guava's toString value holder (kind 28), Play Billing's event logger, Glide's disk-cache writer, or three plain slots.
package app.holder2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import billingclient.AdDataHolder;

import com.google.android.gms.internal.play_billing.g2;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.List;

public class ProxyHolder implements AdDataHolder {
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    /** The billing events logged through this holder. */
    public final List<g2> billingEvents = new ArrayList<>();

    public ProxyHolder(int kind) {
        this.kind = kind;
    }

    public ProxyHolder(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /** Kind 5: a ViewModel provider over store, made by factory with extras. */
    public ProxyHolder(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this(store, factory, extras, 5);
    }

    /** The ViewModel stored under key, made and stored by the factory when there is none yet. */
    public ViewModel getViewModel(KClass modelClass, String key) {
        ViewModelStore store = (ViewModelStore) primary;
        ViewModel viewModel = store.get(key);
        Class javaClass = JvmClassMappingKt.getJavaClass(modelClass);
        if (javaClass.isInstance(viewModel)) {
            return viewModel;
        }
        // Unlike ViewModelProvider, the factory gets these extras as given, without the key added
        // under VIEW_MODEL_KEY.
        viewModel = ((ViewModelProvider.Factory) secondary).create(modelClass, (CreationExtras) tertiary);
        store.put(key, viewModel);
        return viewModel;
    }

    /** Logs a billing event; events stay in this process. */
    public void logBillingEvent(g2 event) {
        billingEvents.add(event);
    }
}
