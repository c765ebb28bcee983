// Stand-in for a WebSocket client library's exception named by GalleryItemHolder's library branch: the server's handshake was refused.
package wb;

public class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
