package items;

/**
 * An entry of a filterable list; MultiCallbackHelper kind 11 keeps only the enabled ones.
 */
public final class FilterItem {
    /**
     * Only enabled items survive MultiCallbackHelper kind 11's filtering.
     */
    public boolean enabled;
}
