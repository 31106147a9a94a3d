/*
 * Wraps an existing search bar layout: it binds the input, search button and clear image from an
 * Activity or a View, then watches its own text. Typing toggles the clear image and the search
 * button's enabled state, and feeds a Filter if one is present. Pressing search trims the text and
 * shows a toast when the result is empty; otherwise it passes the text to the listener if
 * canSearch accepts it. Setters return this, so calls can be chained after construction.
 */
package com.example.shoubu;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.example.shoubu.util.Toaster;
import com.pelvofen.utils.ViewUtils;

/**
 * CustomSearchView 自定义搜索框
 *
 */
public class CustomSearchView implements TextWatcher {

    /**
     * Package-private so the view injector can assign it.
     */
    ImageView clearButton;
    Button searchButton;
    EditText searchInput;

    private CustomSearchView$OnSearchListener searchListener;
    /**
     * Zero means no custom message, so the default empty-search string is shown instead.
     */
    private int errorMessageResId;
    private Filter filter;

    public CustomSearchView(Activity root) {
        ViewBinder.bind(this, root);
        searchInput.addTextChangedListener(this);
        // Stays disabled until afterTextChanged sees non-empty text.
        searchButton.setEnabled(false);
    }

    /**
     * For a search bar inside a fragment's own view.
     */
    public CustomSearchView(View root) {
        ViewBinder.bind(this, root);
        searchInput.addTextChangedListener(this);
        searchButton.setEnabled(false);
    }

    public CustomSearchView setHint(int resId) {
        searchInput.setHint(resId);
        return this;
    }

    public CustomSearchView setOnSearchListener(CustomSearchView$OnSearchListener l) {
        this.searchListener = l;
        return this;
    }

    public CustomSearchView clear() {
        // Setting null empties the field, which runs afterTextChanged; that marks the clear image
        // gone and disables search.
        searchInput.setText(null);
        return this;
    }

    public void onClearClicked(ImageButton btn) {
        clear();
    }

    public void onSearchClicked(Button btn) {
        // Trimming makes input of only spaces, such as "   ", count as empty, so it shows the
        // toast instead of searching.
        String query = searchInput.getText()
                .toString()
                .trim();
        if (TextUtils.isEmpty(query)) {
            if (errorMessageResId != 0) {
                Toaster.showToast(btn.getContext()
                        .getApplicationContext(), errorMessageResId);
            } else {
                // default message string resource
                Toaster.showToast(btn.getContext()
                        .getApplicationContext(), R.string.search_empty_hint);
            }
            return;
        }
        // With no listener, or when canSearch returns false, the query is dropped without
        // feedback.
        if (searchListener != null && searchListener.canSearch(query)) {
            searchListener.onSearch(query);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The check is untrimmed, so "  " keeps search enabled here even though onSearchClicked
        // later rejects it.
        if (s == null || TextUtils.isEmpty(s.toString())) {
            ViewUtils.setGone(clearButton, true);
            searchButton.setEnabled(false);
        } else {
            ViewUtils.setGone(clearButton, false);
            searchButton.setEnabled(true);
        }
        if (filter != null) {
            filter.filter(s.toString());
        }
    }

}
