// Stand-in for a Glide internal (the registry model loaders are built from) named by TypedHolder's library branch.
package loader;

public class LoaderRegistry {
}
