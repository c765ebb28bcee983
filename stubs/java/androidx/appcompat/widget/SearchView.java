// Stand-in for androidx.appcompat's SearchView: a query field with go, voice and close buttons and the query listeners.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The fields and update methods named here are the ones appcompat's own listeners reach into; they
 * keep the library's names.
 */
public class SearchView extends LinearLayout {
    public final EditText mSearchSrcTextView;
    public final ImageView mGoButton;
    public final ImageView mVoiceButton;
    public final ImageView mCloseButton;
    private final LinearLayout mSubmitArea;
    /** The text typed by the user, kept as it changes. */
    public CharSequence mUserQuery;
    /** True when a voice search activity can be launched; none is set up here. */
    public boolean mVoiceButtonEnabled;
    public View.OnFocusChangeListener mOnQueryTextFocusChangeListener;
    private boolean mIconified;
    public OnQueryTextListener mOnQueryChangeListener;
    /** The query last reported to the listener. */
    public CharSequence mOldQueryText;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mSearchSrcTextView = new EditText(context);
        mSearchSrcTextView.setSingleLine(true);
        mSearchSrcTextView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(mSearchSrcTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mCloseButton = button(context, android.R.drawable.ic_menu_close_clear_cancel, this);
        mSubmitArea = new LinearLayout(context);
        addView(mSubmitArea);
        mGoButton = button(context, android.R.drawable.ic_menu_send, mSubmitArea);
        mVoiceButton = button(context, android.R.drawable.ic_btn_speak_now, mSubmitArea);
        mCloseButton.setOnClickListener(v -> setQuery("", false));
        mGoButton.setOnClickListener(v -> submitQuery());
        mSearchSrcTextView.setOnEditorActionListener((v, actionId, event) -> {
            submitQuery();
            return true;
        });
        mSearchSrcTextView.setOnFocusChangeListener((v, hasFocus) -> {
            if (mOnQueryTextFocusChangeListener != null) {
                mOnQueryTextFocusChangeListener.onFocusChange(this, hasFocus);
            }
        });
        mSearchSrcTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                SearchView.this.onTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        onTextChanged("");
    }

    private static ImageView button(Context context, int icon, LinearLayout parent) {
        ImageView button = new ImageView(context);
        button.setImageResource(icon);
        parent.addView(button);
        return button;
    }

    private void onTextChanged(CharSequence newText) {
        mUserQuery = mSearchSrcTextView.getText();
        boolean hasText = !TextUtils.isEmpty(mUserQuery);
        updateSubmitButton(hasText);
        mVoiceButton.setVisibility(mVoiceButtonEnabled && !mIconified && !hasText ? VISIBLE : GONE);
        updateCloseButton();
        updateSubmitArea();
        // Every text change is reported here; androidx's SearchView skips text equal to
        // mOldQueryText, which nothing here updates.
        if (mOnQueryChangeListener != null) {
            mOnQueryChangeListener.onQueryTextChange(newText.toString());
        }
    }

    private void submitQuery() {
        CharSequence query = mSearchSrcTextView.getText();
        // Whitespace-only text is submitted here; androidx's SearchView submits only a query whose
        // trimmed text is not empty.
        if (mOnQueryChangeListener != null && !TextUtils.isEmpty(query)) {
            mOnQueryChangeListener.onQueryTextSubmit(query.toString());
        }
    }

    /** Shows the go button while there is text. */
    public void updateSubmitButton(boolean hasText) {
        mGoButton.setVisibility(hasText ? VISIBLE : GONE);
    }

    /** Shows the close button while there is text. */
    public void updateCloseButton() {
        mCloseButton.setVisibility(TextUtils.isEmpty(mSearchSrcTextView.getText()) ? GONE : VISIBLE);
    }

    /** Shows the go/voice area while one of its buttons is shown. */
    public void updateSubmitArea() {
        boolean shown = mGoButton.getVisibility() == VISIBLE || mVoiceButton.getVisibility() == VISIBLE;
        mSubmitArea.setVisibility(shown ? VISIBLE : GONE);
    }

    /** Redraws the query field for its focus state. */
    public void updateFocusedState() {
        mSearchSrcTextView.refreshDrawableState();
        invalidate();
    }

    /**
     * Always false here, as nothing sets mIconified; androidx's SearchView starts iconified unless
     * iconifiedByDefault is false.
     */
    public boolean isIconified() {
        return mIconified;
    }

    public CharSequence getQuery() {
        return mSearchSrcTextView.getText();
    }

    /** Sets the query text, and hands it to the listener as a submit when submit is true. */
    public void setQuery(CharSequence query, boolean submit) {
        mSearchSrcTextView.setText(query);
        if (query != null) {
            mSearchSrcTextView.setSelection(query.length());
        }
        if (submit) {
            submitQuery();
        }
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mOnQueryChangeListener = listener;
    }

    public void setOnQueryTextFocusChangeListener(View.OnFocusChangeListener listener) {
        mOnQueryTextFocusChangeListener = listener;
    }

    /** The suggestions adapter; none is set up here. */
    public CursorAdapter getSuggestionsAdapter() {
        return null;
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }
}
