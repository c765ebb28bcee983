package promo;

/**
 * One app of the exit screen's promotion grid, read from the promo JSON's "all_ads" array.
 */
public final class AdItem {
    /**
     * Every field starts null until the parser sets it.
     */
    public String mTitle;
    public String mThumbnailUrl;
    public String mAppNumber;
    public String mPlayStoreLink;
}
