package tools;

/**
 * One action of the image viewer's action bar (ImageViewPager): its name and icon.
 */
public final class ToolItem {
    /**
     * Both fields are fixed once the item is created.
     */
    public final String name;
    public final int icon;

    public ToolItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
