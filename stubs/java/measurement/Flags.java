// Stand-in for Google Analytics for Firebase's flags and config: each flag answers its default value.
package measurement;

public final class Flags {
    /** Whether uploads go through the upload queue. */
    public static final Flag UPLOAD_QUEUE = new Flag(false);

    private Flags() {
    }

    public static final class Flag {
        public final boolean defaultValue;

        Flag(boolean defaultValue) {
            this.defaultValue = defaultValue;
        }
    }

    /** The measurement config. */
    public static class Config {
        public boolean isEnabled(String appId, Flag flag) {
            return flag.defaultValue;
        }
    }
}
