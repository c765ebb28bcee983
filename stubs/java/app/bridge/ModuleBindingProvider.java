// Stand-in for a Dagger-generated factory named by WrapperAdapter's dependency-graph branch: provides the module's HTTP clients (kinds 0 and 1).
package app.bridge;

import inject.InstanceProvider;

import okhttp3.OkHttpClient;

public class ModuleBindingProvider implements InstanceProvider {
    public final ModuleProvider module;
    public final int kind;

    public ModuleBindingProvider(ModuleProvider module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new OkHttpClient();
    }
}
