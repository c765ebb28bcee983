// Stand-in for Kotlin's Ref.ObjectRef: a value a closure reads and changes.
package refs;

public final class ObjectHolder {
    public Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
