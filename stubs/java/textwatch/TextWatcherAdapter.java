// Stand-in for emoji2's EmojiTextWatcher, named by EventBusRegistry's library branch (tag 1): watches an EditText's text for emoji to process; emoji are drawn by the platform here.
package textwatch;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextWatcherAdapter implements TextWatcher {
    public final EditText editText;

    public TextWatcherAdapter(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Empty here, unlike emoji2, which processes the changed range for emoji.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
