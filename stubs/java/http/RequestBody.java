// Stand-in for an HTTP request type named by ItemTextBinding's request kind (14); only printed.
package http;

public class RequestBody {
    public final String url;

    public RequestBody(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
