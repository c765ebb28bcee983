// Stand-in for an obfuscated Mobile Ads SDK internal: a byte array read from a position up to a
// limit, as the media parsers read it.
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class vg0 {
    public byte[] a;
    public int b;
    public int c;

    public vg0() {
        this.a = new byte[0];
    }

    /** Reads a string of length bytes. */
    public String a(int length, Charset charset) {
        String value = new String(a, b, length, charset);
        b += length;
        return value;
    }

    /** Makes room for at least capacity bytes, keeping the bytes held. */
    public void d(int capacity) {
        if (capacity > a.length) {
            a = Arrays.copyOf(a, capacity);
        }
    }

    /** Copies length bytes into target at offset. */
    public void e(byte[] target, int offset, int length) {
        System.arraycopy(a, b, target, offset, length);
        b += length;
    }

    /** Empties the array for limit bytes to be written, reading from the start. */
    public void f(int limit) {
        g(limit, a.length < limit ? new byte[limit] : a);
    }

    /** Reads data from the start up to limit. */
    public void g(int limit, byte[] data) {
        this.a = data;
        this.c = limit;
        this.b = 0;
    }

    public void h(int limit) {
        this.c = limit;
    }

    public void i(int position) {
        this.b = position;
    }

    /** Skips count bytes. */
    public void j(int count) {
        b += count;
    }

    /** The bytes left to read. */
    public int n() {
        return c - b;
    }

    public int v() {
        return a[b++] & 0xFF;
    }

    /** Reads an unsigned 24-bit big-endian int. */
    public int x() {
        int value = (a[b] & 0xFF) << 16 | (a[b + 1] & 0xFF) << 8 | (a[b + 2] & 0xFF);
        b += 3;
        return value;
    }

    /** Reads an unsigned 16-bit big-endian int. */
    public int z() {
        int value = (a[b] & 0xFF) << 8 | (a[b + 1] & 0xFF);
        b += 2;
        return value;
    }

    /**
     * Reads up to the next line break ("\n", "\r" or "\r\n"), which is skipped; null when no
     * bytes are left.
     */
    public String H(Charset charset) {
        if (n() == 0) {
            return null;
        }
        int end = b;
        while (end < c && a[end] != '\n' && a[end] != '\r') {
            end++;
        }
        String line = new String(a, b, end - b, charset);
        b = end;
        if (b < c && a[b] == '\r') {
            b++;
        }
        if (b < c && a[b] == '\n') {
            b++;
        }
        return line;
    }
}
