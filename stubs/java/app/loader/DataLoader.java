// Stand-in for Glide's ModelLoader, named by WrapperAdapter's loader branch.
package app.loader;

public interface DataLoader {
}
