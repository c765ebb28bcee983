/*
 * Inflates the language screen's layout and resolves its views by id once, in the private
 * constructor, so inflate is the only way in and callers read final fields rather than searching
 * the tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

/**
 * The views of R.layout.activity_language_selector that LanguageSelectorActivity uses; the
 * language cards are found by their ids.
 */
public final class ActivityLanguageSelectorBinding {
    public final RelativeLayout root;
    public final TextView title;
    public final RelativeLayout container;
    public final ImageView doneButton;

    private ActivityLanguageSelectorBinding(View rootView) {
        this.root = (RelativeLayout) rootView;
        this.title = rootView.findViewById(R.id.title);
        this.container = rootView.findViewById(R.id.container);
        this.doneButton = rootView.findViewById(R.id.done_button);
    }

    public static ActivityLanguageSelectorBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, the root comes back detached and its own layout_ attributes are
        // not applied; the caller attaches it.
        return new ActivityLanguageSelectorBinding(inflater.inflate(R.layout.activity_language_selector, null, false));
    }
}
