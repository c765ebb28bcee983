// Stand-in for a Cloud Firestore internal: a supplier of a value made when first asked for.
package lazy;

public interface LazyProvider {
    Object get();
}
