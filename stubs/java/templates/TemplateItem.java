// Stand-in for a library item type named by StickerHandler's preference branch.
package templates;

public class TemplateItem {
}
