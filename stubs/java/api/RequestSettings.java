// Stand-in for a Mobile Ads SDK internal: the ordered max ad content ratings.
package api;

import java.util.Arrays;
import java.util.List;

/** The max ad content ratings, most permissive first. */
public final class RequestSettings {
    public static final List orderedValues = Arrays.asList("MA", "T", "PG", "G");

    private RequestSettings() {
    }
}
