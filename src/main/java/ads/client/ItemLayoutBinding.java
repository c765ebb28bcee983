package ads.client;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

/**
 * Merged class. As a view binding it holds one template cell of the background panel
 * (inflate(inflater, parent): root, container, frame, image, badge) or the image viewer screen
 * (inflate(inflater): root, backButton, titleText, container for the action row). As a
 * custom-tabs session it holds the callback, the browser component and the session id.
 */
public final class ItemLayoutBinding {
    public final View root;
    public final View container;
    public final View frame;
    public final View image;
    public final View badge;
    public final View backButton;
    public final View titleText;
    public final Object callback;
    public final Object component;
    public final Object sessionId;

    /**
     * The view form: fields that the chosen layout lacks are null, and the session fields are
     * always null.
     */
    private ItemLayoutBinding(View root, View container, View frame, View image, View badge, View backButton, View titleText) {
        this.root = root;
        this.container = container;
        this.frame = frame;
        this.image = image;
        this.badge = badge;
        this.backButton = backButton;
        this.titleText = titleText;
        this.callback = null;
        this.component = null;
        this.sessionId = null;
    }

    /**
     * The custom-tabs session form.
     */
    public ItemLayoutBinding(Object callback, Object component, Object sessionId) {
        // In the session form every view field is null.
        this.root = null;
        this.container = null;
        this.frame = null;
        this.image = null;
        this.badge = null;
        this.backButton = null;
        this.titleText = null;
        this.callback = callback;
        this.component = component;
        this.sessionId = sessionId;
    }

    /**
     * Inflates one template cell into parent's layout params, not attached.
     */
    public static ItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies layout params for the root's layout_ attributes; the caller
        // attaches the view, so attachToRoot must stay false.
        View root = inflater.inflate(R.layout.item_template_thumb, parent, false);
        return new ItemLayoutBinding(root, root.findViewById(R.id.template_container), root.findViewById(R.id.template_frame),
                root.findViewById(R.id.template_image), root.findViewById(R.id.template_badge), null, null);
    }

    /**
     * Inflates the image viewer screen.
     */
    public static ItemLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent the root's layout_ attributes are ignored until the view is set as
        // content.
        View root = inflater.inflate(R.layout.activity_image_viewer, null, false);
        // container is the action row; frame, image and badge are null in this form.
        return new ItemLayoutBinding(root, root.findViewById(R.id.viewer_actions), null, null, null,
                root.findViewById(R.id.viewer_back), root.findViewById(R.id.viewer_title));
    }
}
