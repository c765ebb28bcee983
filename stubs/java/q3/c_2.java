// Stand-in for a library callback interface that GalleryItemHolder implements (its f()).
package q3;

public interface c_2 {
    void f();
}
