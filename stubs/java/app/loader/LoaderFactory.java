// Stand-in for Glide's ModelLoaderFactory, which WrapperAdapter's loader branch implements.
package app.loader;

public interface LoaderFactory {
    DataLoader createFactory(LoaderRegistry registry);
}
