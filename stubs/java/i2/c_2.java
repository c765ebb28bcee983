// Stand-in for an obfuscated library internal: a static value read by DelayedTask's WebView branch.
package i2;

public final class c_2 {
    public static int a;

    private c_2() {
    }
}
