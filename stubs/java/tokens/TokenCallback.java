// Stand-in for a Firebase Auth / App Check internal: told the token a request asked for.
package tokens;

public interface TokenCallback {
}
