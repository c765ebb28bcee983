// Stand-in for Apache HttpClient's SchemeRegistry: the schemes (http, https) connections can be opened for.
package scheme;

public final class SchemeRegistry {
}
