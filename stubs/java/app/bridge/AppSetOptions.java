// Stand-in for a Play services app set internal: the app set provider options.
package app.bridge;

/** The options an app set id provider is built with. */
public final class AppSetOptions {
}
