// Stand-in for a Dagger-generated module holder named by WrapperAdapter's dependency-graph branch.
package app.bridge;

import app.measurement.service.AppDependencies;

public class ModuleProvider {
    public final AppDependencies dependencies;

    public ModuleProvider(AppDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
