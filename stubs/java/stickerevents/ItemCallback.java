// Stand-in for a library callback type that the merged MultiCallbackHandler implements; no member of it is called here.
package stickerevents;

public interface ItemCallback {
}
