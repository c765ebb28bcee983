// Stand-in for a Dagger-generated component named by ItemTextBinding's app-set branch: holds the context module.
package app.bridge;

import app.cache.ContextHolder;

public class ModuleHolder {
    public final ContextHolder contextModule;

    public ModuleHolder(ContextHolder contextModule) {
        this.contextModule = contextModule;
    }
}
