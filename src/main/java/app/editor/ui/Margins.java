/*
 * Immutable set of three int offsets, start, top and end, with no bottom value.
 */
package app.editor.ui;

public final class Margins {
    public final int start;
    public final int top;
    public final int end;

    public Margins(int start, int top, int end) {
        this.start = start;
        this.top = top;
        this.end = end;
    }
}
