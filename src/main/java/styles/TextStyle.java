package styles;

import android.graphics.Color;
import android.graphics.Shader;

import java.util.ArrayList;

/**
 * Everything the text editor sets for one text overlay: the text, its font, size, colour and
 * opacity, alignment (a View text-alignment constant: 2 start, 3 end, 4 centre), shadow, and an
 * optional rounded background with padding (radius and padding in dp). width/height are the
 * measured size of the editor's preview when the style was saved.
 */
public final class TextStyle {
    public String text;
    public int textSize;
    public String fontName;
    public int fontIndex;
    public int textColor;
    public int textAlpha;
    public Shader textShader;
    public ShadowStyle shadow;
    public int alignment;
    public boolean hasBackground;
    public int backgroundColor;
    public int backgroundAlpha;
    public int backgroundRadius;
    public int paddingHorizontal;
    public int paddingVertical;
    public int width;
    public int height;

    /** The shadow presets offered by the editor; the first is "no shadow". */
    public static ArrayList<ShadowStyle> getShadowStyles() {
        // A new list on every call, so a caller may change it without affecting others.
        ArrayList<ShadowStyle> styles = new ArrayList<>();
        // Radius 0 clears the shadow, which makes this the "no shadow" entry at index 0.
        styles.add(new ShadowStyle(0f, 0f, 0f, Color.TRANSPARENT));
        styles.add(new ShadowStyle(8f, 4f, 4f, Color.BLACK));
        styles.add(new ShadowStyle(8f, 4f, 4f, Color.GRAY));
        styles.add(new ShadowStyle(12f, 0f, 0f, Color.WHITE));
        // A negative dx puts the shadow to the left, a negative dy (next entry) puts it above.
        styles.add(new ShadowStyle(8f, -4f, 4f, Color.BLUE));
        styles.add(new ShadowStyle(8f, 4f, -4f, Color.RED));
        styles.add(new ShadowStyle(10f, 0f, 6f, Color.DKGRAY));
        return styles;
    }
}
