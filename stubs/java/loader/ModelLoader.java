// Stand-in for a Glide internal (the model loader type) named by TypedHolder's library branch.
package loader;

public interface ModelLoader {
}
