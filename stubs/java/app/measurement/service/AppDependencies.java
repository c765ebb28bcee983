// Stand-in for an R8-merged library internal: a dependency module.
package app.measurement.service;

/** The module a dependency graph builds its providers from. */
public final class AppDependencies {
}
