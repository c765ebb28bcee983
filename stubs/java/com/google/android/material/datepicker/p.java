// Stand-in for a material datepicker internal that R8 renamed to p: only the method a merged click listener calls before its dead end.
package com.google.android.material.datepicker;

public class p {
    public void k() {
    }
}
