// Stand-in for a Play services measurement internal (a flag supplier), named by FlagProvider's flag modes: hands out one flag value.
package config;

public interface FlagSource {
    /** The flag's current value. */
    Object get();
}
