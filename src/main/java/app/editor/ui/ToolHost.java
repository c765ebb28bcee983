package app.editor.ui;

/**
 * The host of the photo editor's tool strip (ToolAdapter): a tapped tool is opened on it by
 * ToolClickListener.
 */
public interface ToolHost {
}
