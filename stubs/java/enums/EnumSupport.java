// Stand-in for the Kotlin compiler's enum switch mapping, named by MultiTypeHolder's port lookup.
package enums;

public final class EnumSupport {
    private EnumSupport() {
    }

    /** The ordinal of value, an enum constant. */
    public static int ordinal(Object value) {
        return ((Enum) value).ordinal();
    }
}
