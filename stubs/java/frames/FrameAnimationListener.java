// Stand-in for a Lottie value callback type, named by a MultiTypeHolder constructor (kind 20).
package frames;

public class FrameAnimationListener {
}
