// Stand-in for a Glide model loader named by WrapperAdapter's loader branch (kind 18).
package app.loader;

public class IndexedLoader implements DataLoader {
    public final int kind;
    public final LoaderConfig config;

    public IndexedLoader(int kind, LoaderConfig config) {
        this.kind = kind;
        this.config = config;
    }
}
