// Stand-in for Glide's UriLoader, named by WrapperAdapter's loader branch: loads URIs through its fetcher factory.
package app.loader;

public class DelegatingLoader implements DataLoader {
    public final ModelSource factory;

    public DelegatingLoader(ModelSource factory) {
        this.factory = factory;
    }
}
