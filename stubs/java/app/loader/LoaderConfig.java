// Stand-in for a Glide loader option named by WrapperAdapter's loader branch (kind 18).
package app.loader;

public class LoaderConfig {
    public final int value;

    public LoaderConfig(int value) {
        this.value = value;
    }
}
