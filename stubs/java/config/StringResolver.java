// Stand-in for a library internal named by FlagProvider's string branch: maps a key and a default to a string.
package config;

public interface StringResolver {
    /** The string for key, or null when there is none. */
    String resolve(String key, String defaultValue);
}
