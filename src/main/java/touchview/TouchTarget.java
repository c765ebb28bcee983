package touchview;

/**
 * The view a sticker icon's gesture acts on; told when the gesture is over.
 */
public interface TouchTarget {
    /**
     * Takes no event: the target ends its gesture from its own state.
     */
    void complete();
}
