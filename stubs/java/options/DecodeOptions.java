// Stand-in for Glide's Options: the options a decode or transcode runs with.
package options;

public final class DecodeOptions {
}
