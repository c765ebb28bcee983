// Stand-in for a library preference-change callback that StickerHandler implements.
package templates;

public interface ItemTemplateHolder {
    void onPreferenceChanged(TemplateItem item, boolean value);

    boolean isHandled(TemplateItem item);
}
