// Stand-in for an ExoPlayer (Mobile Ads) extractor internal, named by EngagementTracker's seek-table role: a seek table of sample times.
package binding;

public class StickerBinding {
    /** The table's times, in ascending order. */
    public long[] values;
}
