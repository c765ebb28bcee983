// Stand-in for Play services' Api: the named descriptor of a Play services API.
package com.google.android.gms.common.api;

/** The name of a Play services API; its client builder and key are not used here. */
public final class Api {
    private final String name;

    public Api(String name, Object clientBuilder, Object clientKey) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Options passed to a GoogleApi client of an API. */
    public interface ApiOptions {
        NoOptions NO_OPTIONS = new NoOptions();

        /** The options of an API that takes none. */
        final class NoOptions implements ApiOptions {
            private NoOptions() {
            }
        }
    }
}
