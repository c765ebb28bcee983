// Stand-in for a library source type named by ItemTextBinding's request kind (14).
package source;

public interface ConfigSource {
}
