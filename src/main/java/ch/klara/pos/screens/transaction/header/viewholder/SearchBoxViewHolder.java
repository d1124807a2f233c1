/*
 * Holds the search box layout: the search, clear and collapse icons and the text field. The clear
 * icon is shown only while the field has text, and the search action or Enter hides the keyboard.
 * Callers reach the views through the getters, and focus is passed straight to the field.
 */
package ch.klara.pos.screens.transaction.header.viewholder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import ch.klara.pos.R;
import ch.klara.pos.common.utils.ViewUtils;

public class SearchBoxViewHolder {
    private View root;
    private ImageView searchIcon;
    private EditText searchBox;
    private ImageView cleanIcon;
    private ImageView collapseIcon;

    public SearchBoxViewHolder(View root) {
        this.root = root;
        searchIcon = root.findViewById(R.id.img_search);
        searchBox = root.findViewById(R.id.edt_search_view);
        cleanIcon = root.findViewById(R.id.img_close);
        collapseIcon = root.findViewById(R.id.img_collapse);

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including setText("") from code, so clearing from
                // elsewhere also hides the clear icon.
                if (s.toString().isEmpty()) {
                    cleanIcon.setVisibility(View.GONE);
                } else {
                    cleanIcon.setVisibility(View.VISIBLE);
                }
            }
        });
        searchBox.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL covers Enter from a hardware keyboard; returning false leaves the action
            // unconsumed, so default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL)
                ViewUtils.hideKeyboard(searchBox);
            return false;
        });
    }

    /**
     * getView and getRoot both return the same root view.
     */
    public View getView() { return root; }

    public View getRoot() { return root; }

    public EditText getSearchBox() {
        return searchBox;
    }

    /**
     * The setters swap only the stored reference; the text watcher and editor listener set in the
     * constructor stay on the original field.
     */
    public void setSearchBox(EditText searchBox) {
        this.searchBox = searchBox;
    }

    public ImageView getCleanIcon() {
        return cleanIcon;
    }

    public void setCleanIcon(ImageView cleanIcon) {
        this.cleanIcon = cleanIcon;
    }

    public ImageView getCollapseIcon() {
        return collapseIcon;
    }

    public void setCollapseIcon(ImageView collapseIcon) {
        this.collapseIcon = collapseIcon;
    }

    public ImageView getSearchIcon() {
        return searchIcon;
    }

    public void setSearchIcon(ImageView searchIcon) {
        this.searchIcon = searchIcon;
    }

    public void clearFocus() {
        this.searchBox.clearFocus();
    }

    public void requestFocus() {
        this.searchBox.requestFocus();
    }
}
