// Stand-in for emoji2's GlyphChecker: tells whether the system fonts can draw an emoji.
package emoji;

public interface GlyphChecker {
}
