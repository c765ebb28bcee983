// Stand-in for an obfuscated Mobile Ads SDK internal: one style rule of a WebVTT STYLE block (its
// selector parts and the properties it sets).
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class z5_2 {
    /** Selector: id, element, classes and voice. */
    public String a;
    public String b;
    public Set<String> c;
    public String d;
    /** Font family. */
    public String e;
    /** Colour, set when g is. */
    public int f;
    public boolean g;
    /** Background colour, set when i is. */
    public int h;
    public boolean i;
    /** Underline, bold, italic: 1 when on, -1 when not set. */
    public int j;
    public int k;
    public int l;
    /** Font size unit (1 px, 2 em, 3 %) and size. */
    public int m;
    public float n;
    /** Ruby position: 1 over, 2 under. */
    public int o;
    /** Text combine upright. */
    public boolean p;
}
