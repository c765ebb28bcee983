package gallery;

/**
 * The custom gallery's shared instance, made once (kind 0) when the first PhotoSelectionActivity
 * is built and kept for the life of the process.
 */
public final class TemplateCategory {
    /** The one instance; PhotoSelectionActivity creates it under a lock on this class. */
    public static TemplateCategory instance;

    /**
     * Final, so the kind chosen at creation holds for the process's life.
     */
    public final int kind;

    public TemplateCategory(int kind) {
        this.kind = kind;
    }
}
