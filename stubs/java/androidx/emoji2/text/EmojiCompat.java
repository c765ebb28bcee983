// Stand-in for androidx.emoji2's EmojiCompat: the app-wide emoji support that its start-up initializer loads.
package androidx.emoji2.text;

/** The configured instance; no emoji font is bundled here, so loading only marks it loaded. */
public final class EmojiCompat {
    /**
     * Never set here, so get always throws, unlike AndroidX after init.
     */
    private static volatile EmojiCompat instance;
    private boolean loaded;

    private EmojiCompat() {
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    /** The configured instance; throws IllegalStateException when it is not configured. */
    public static EmojiCompat get() {
        EmojiCompat current = instance;
        if (current == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return current;
    }

    public void load() {
        this.loaded = true;
    }
}
