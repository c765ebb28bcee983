/*
 * Pairs a tag string with a value string, both fixed at construction.
 */
package app.gallery2;

public final class TagHolder {
    public final String tag;
    public final String value;

    public TagHolder(String tag, String value) {
        super();
        this.tag = tag;
        this.value = value;
    }
}
