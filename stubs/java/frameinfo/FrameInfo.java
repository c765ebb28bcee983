// Stand-in for Lottie's LottieFrameInfo, named by MultiTypeHolder's value-callback kind (20): where an animation is between two keyframes.
package frameinfo;

public class FrameInfo {
    public float startFrame;
    public float endFrame;
    public Object startValue;
    public Object endValue;
    public float linearProgress;
    public float easedProgress;
    public float overallProgress;
}
