package texttool;

/**
 * Told when the text fragment is closed with the back key.
 */
public interface TextFragmentListener {
    void onDismiss();
}
