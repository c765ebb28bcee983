// Stand-in for an androidx futures internal: the value a future holds once it was cancelled.
package futures;

public final class CancelledMarker {
}
