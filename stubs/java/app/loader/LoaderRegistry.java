// Stand-in for Glide's MultiModelLoaderFactory, named by WrapperAdapter's loader branch.
package app.loader;

public class LoaderRegistry {
}
