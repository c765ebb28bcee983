// Stand-in for Glide's ResourceTranscoder: turns a loaded resource into another type.
package transcode;

import engine.Resource;
import options.DecodeOptions;

public interface ResourceTranscoder {
    Resource transcode(Resource resource, DecodeOptions options);
}
