// Stand-in for a Glide internal (a model-loader factory) named by TypedHolder's library branch.
package loader;

public interface LoaderFactory {
    ModelLoader build(LoaderRegistry registry);
}
