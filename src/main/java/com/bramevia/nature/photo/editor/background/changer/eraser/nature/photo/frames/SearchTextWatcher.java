/*
 * One TextWatcher shared by four kinds of target, chosen by kind: 0 filters tags in a
 * TagsActivity, 1 keeps a SearchView's buttons and query listener in step, 2 mirrors text into a
 * TextEditorFragment preview, and any other kind calls TextChangeCallback.onChanged. Only kind 0
 * uses afterTextChanged. Android calls onTextChanged before afterTextChanged, so for kind 0 each
 * edit first cancels the pending load and then, if text remains, reposts it; the load runs only
 * after debounceMillis pass with no further edits.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import app.editor.ui.TextEditorFragment;

import watcher.TextChangeCallback;

import java.util.ArrayList;

public final class SearchTextWatcher implements TextWatcher {
    /**
     * Fixed at construction and decides how target is cast in each callback.
     */
    public final int kind;

    /**
     * TagsActivity, SearchView, TextEditorFragment or TextChangeCallback, matching kind; a
     * mismatch throws ClassCastException.
     */
    public final Object target;

    public SearchTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                TagsActivity tagsActivity = (TagsActivity) target;
                try {
                    // Clearing the field leaves the load cancelled by onTextChanged, so empty text
                    // never triggers a load.
                    if (editable.length() > 0) {
                        // Records when the latest load was scheduled.
                        tagsActivity.lastSearchTime = System.currentTimeMillis();
                        tagsActivity.handler.postDelayed(tagsActivity.loadCallback, tagsActivity.debounceMillis);
                    }
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (kind) {
            case 0:
                TagsActivity tagsActivity = (TagsActivity) target;
                try {
                    // Both result lists are rebuilt on each keystroke, so stale matches never
                    // remain.
                    tagsActivity.unusedList = new ArrayList();
                    tagsActivity.unusedNames = new ArrayList();
                    // The match is case-insensitive because both sides are lowercased.
                    String lowerCase = charSequence.toString().toLowerCase();
                    // iconNames must be indexed the same way as displayNames, because matching
                    // names and icons are collected in pairs.
                    for (int index = 0; index < tagsActivity.displayNames.size(); index++) {
                        String str = (String) tagsActivity.displayNames.get(index);
                        // A name also matches through its raw form: the query "sun" keeps "Sunset"
                        // directly, or keeps any display name whose mapped raw text contains
                        // "sun"; a name with no mapping can only match directly.
                        String str2 = (String) tagsActivity.translatedToRaw.get(str);
                        String str3 = (String) tagsActivity.iconNames.get(index);
                        if (str.toLowerCase().contains(lowerCase)) {
                            tagsActivity.unusedList.add(str);
                            tagsActivity.unusedNames.add(str3);
                        } else if (str2 != null && str2.toLowerCase().contains(lowerCase)) {
                            tagsActivity.unusedList.add(str);
                            tagsActivity.unusedNames.add(str3);
                        }
                    }
                    // With no matches, a message shows the query inside a red font tag; htmlEncode
                    // keeps typed markup from being rendered.
                    if (tagsActivity.unusedList.isEmpty()) {
                        ((TextView) tagsActivity.binding.textView).setVisibility(View.VISIBLE);
                        ((TextView) tagsActivity.binding.textView).setText(Html.fromHtml(tagsActivity.getResources().getString(R.string.userchfor) + "<font color='#FF0000'> ' " + TextUtils.htmlEncode(lowerCase) + " ' </font>" + tagsActivity.getResources().getString(R.string.didnotmatch)));
                    } else {
                        ((TextView) tagsActivity.binding.textView).setVisibility(View.GONE);
                    }
                    // The adapter is the kind 1 ExitAdsAdapter, whose data and extra are the name
                    // and icon lists it binds.
                    ExitAdsAdapter adapter = tagsActivity.adapter;
                    ArrayList filteredNames = tagsActivity.unusedList;
                    ArrayList filteredIcons = tagsActivity.unusedNames;
                    try {
                        // Replacing both lists and then calling notifyDataSetChanged redraws the
                        // whole list from the filtered pairs.
                        adapter.data = filteredNames;
                        adapter.extra = filteredIcons;
                        adapter.notifyDataSetChanged();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    // Cancels any load posted by an earlier afterTextChanged; the following
                    // afterTextChanged call may post a fresh one.
                    tagsActivity.handler.removeCallbacks(tagsActivity.loadCallback);
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            case 1:
                // Kind 1 updates the SearchView's own fields and buttons for the new query text.
                SearchView searchView = (SearchView) target;
                Editable editableText = searchView.mSearchSrcTextView.getText();
                searchView.mUserQuery = editableText;
                // Empty text hides the submit button.
                boolean isEmpty = TextUtils.isEmpty(editableText);
                searchView.updateSubmitButton(!isEmpty);
                int visibility = View.GONE;
                // The voice button becomes visible only when the flags allow it and the query is
                // empty. In that case the go button is hidden; otherwise the voice button stays
                // GONE.
                if (searchView.mVoiceButtonEnabled && !searchView.isIconified() && isEmpty) {
                    searchView.mGoButton.setVisibility(View.GONE);
                    visibility = View.VISIBLE;
                }
                // The voice button is set on every change, so it hides again as soon as text is
                // typed.
                searchView.mVoiceButton.setVisibility(visibility);
                searchView.updateCloseButton();
                searchView.updateSubmitArea();
                // The listener fires only when the text differs from the last one seen;
                // mOldQueryText is updated afterwards, so the next comparison is against this
                // text.
                if (searchView.mOnQueryChangeListener != null && !TextUtils.equals(charSequence, searchView.mOldQueryText)) {
                    searchView.mOnQueryChangeListener.onQueryTextChange(charSequence.toString());
                }
                searchView.mOldQueryText = charSequence.toString();
                return;
            case 2:
                // Kind 2 copies the full text into both the preview view and the style's text on
                // each change.
                TextEditorFragment textInputDialog = (TextEditorFragment) target;
                textInputDialog.previewText.setText(charSequence.toString());
                textInputDialog.textStyle.text = charSequence.toString();
                return;
            default:
                ((TextChangeCallback) target).onChanged();
        }
    }
}
