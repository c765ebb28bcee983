// Stand-in for Play services' Feature: a named, versioned capability an API call needs.
package com.google.android.gms.common;

/** A named, versioned capability an API call needs. */
public class Feature {
    private final String name;
    private final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return "Feature{name=" + name + ", version=" + version + "}";
    }
}
