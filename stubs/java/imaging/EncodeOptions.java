// Stand-in for Glide's Options (the encode options), named by EventBusRegistry's library branch.
package imaging;

import java.util.HashMap;
import java.util.Map;

public final class EncodeOptions {
    public final Map<String, Object> values = new HashMap<>();
}
