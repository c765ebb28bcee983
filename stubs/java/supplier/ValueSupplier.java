// Stand-in for Firestore's Supplier: a transaction body that returns a value.
package supplier;

public interface ValueSupplier {
    Object get();
}
