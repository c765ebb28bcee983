// Stand-in for Lottie's FileExtension, named by AdRequestBuilder's network-cache branch: the kind of a cached animation file.
package app.cache;

public enum CacheKey {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    CacheKey(String extension) {
        this.extension = extension;
    }
}
