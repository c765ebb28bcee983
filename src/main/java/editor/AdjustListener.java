package editor;

/**
 * The host of the photo editor's adjust list (TemplateCardSource kind 2): a tapped adjust tool
 * moves the host's degree ruler to that tool's value (app.gallery.ActionClickListener kind 12).
 */
public interface AdjustListener {
}
