// Stand-in for Glide's GlideSuppliers.GlideSupplier, named by ServiceHelper's connectivity kind: supplies a value (the ConnectivityManager).
package support;

public interface ValueSupplier {
    Object get();
}
