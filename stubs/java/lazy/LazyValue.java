// Stand-in for Glide's memoized supplier (GlideSuppliers.memorize), named by ServiceHelper's connectivity kind: asks its supplier once and keeps the value.
package lazy;

import support.ValueSupplier;

public class LazyValue implements ValueSupplier {
    private ValueSupplier supplier;
    private Object value;

    public LazyValue(ValueSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public synchronized Object get() {
        if (supplier != null) {
            // A null value is kept here; Glide's memoized supplier throws on null.
            value = supplier.get();
            supplier = null;
        }
        return value;
    }
}
