// Stand-in for the web-socket library's exception (tubesock's WebSocketException), named by MultiTaskRunnable's library branch (kind 13).
package socket;

public class WebSocketFailure extends RuntimeException {
    public WebSocketFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
