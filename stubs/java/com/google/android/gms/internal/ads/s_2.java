// Stand-in for an obfuscated name of the dynamite module version selection result.
package com.google.android.gms.internal.ads;

/** b = local version, c = remote version, d = which one to use. */
public class s_2 {
    public final int a;
    public int b;
    public int c;
    public int d;

    public s_2(int kind) {
        this.a = kind;
    }
}
