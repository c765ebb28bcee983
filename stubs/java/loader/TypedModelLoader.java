// Stand-in for a Glide internal (a merged model loader) named by TypedHolder's library branch: a loader of one kind with its data converter.
package loader;

public final class TypedModelLoader implements ModelLoader {
    /** The merged loader's role number. */
    public final int kind;
    public final DataConverter converter;

    public TypedModelLoader(int kind, DataConverter converter) {
        this.kind = kind;
        this.converter = converter;
    }
}
