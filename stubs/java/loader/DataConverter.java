// Stand-in for a Glide internal (a loader's data converter) named by TypedHolder's library branch.
package loader;

public interface DataConverter {
}
