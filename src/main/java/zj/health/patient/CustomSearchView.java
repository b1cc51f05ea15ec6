/*
 * Drives the search bar of an Activity, made of a text field, a search button, a clear control and
 * the container view. It watches its own text field: the search button is enabled and the clear
 * control shown only while there is text, and each change is passed to an optional Filter.
 * Pressing search trims the text, then either toasts an empty-input message or hands the text to
 * the OnSearchListener, which can veto it. Setters return this so they can be chained after
 * construction.
 */
package zj.health.patient;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ViewUtils;

public class CustomSearchView implements TextWatcher {
	EditText input;
	Button search;
	ImageView quit;
	View searchView;

	private Filter filter;
	private OnSearchListener searchListener;
	private int emptyToast;

	/**
	 * input and search are dereferenced right after the BK call, so they must be non-null by then.
	 * search stays disabled until afterTextChanged sees text.
	 */
	public CustomSearchView(Activity activity) {
		BK.bindWithActivity(this, activity);
		input.addTextChangedListener(this);
		search.setEnabled(false);
	}

	/**
	 * Setting a filter also hides the search button. Filtering then runs on every text change in
	 * afterTextChanged.
	 */
	public CustomSearchView setFilter(Filter filter) {
		this.filter = filter;
		return setSearchGone(true);
	}

	public CustomSearchView setHint(int hintResId) {
		input.setHint(hintResId);
		return this;
	}

	public CustomSearchView setOnSearchListener(OnSearchListener searchListener) {
		this.searchListener = searchListener;
		return this;
	}

	public CustomSearchView setEmptyToast(int resId) {
		emptyToast = resId;
		return this;
	}

	public CustomSearchView setSearchGone(boolean gone) {
		ViewUtils.setGone(search, gone);
		return this;
	}

	public CustomSearchView clear() {
		input.setText(null);
		return this;
	}

	public CustomSearchView hide() {
		ViewUtils.setGone(searchView, true);
		return this;
	}

	public CustomSearchView setQuery(String query) {
		input.setText(query);
		// Puts the cursor after the last character, or at 0 for null. For example, "abc" places it
		// at 3.
		input.setSelection(query == null ? 0 : query.length());
		return this;
	}

	public void clean(ImageButton button) {
		clear();
	}

	public void search(Button button) {
		String text = input.getText().toString().trim();

		// Whitespace-only input is empty after trim. An emptyToast of 0 means no custom message
		// was set, so the default string is shown.
		if (TextUtils.isEmpty(text)) {
			if (emptyToast != 0) {
				Toaster.showShort(button.getContext().getApplicationContext(), emptyToast);
			} else {
				Toaster.showShort(button.getContext().getApplicationContext(), R.string.search_empty_toast);
			}
		} else {
			// With no listener a non-empty search does nothing. canSearch runs first, and onSearch
			// runs only when it returns true.
			if (searchListener != null) {
				if (searchListener.canSearch(text)) {
					searchListener.onSearch(text);
				}
			}
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The clear button is only shown while there is text to clear
		if (s == null || TextUtils.isEmpty(s.toString())) {
			ViewUtils.setGone(quit, true);
			search.setEnabled(false);
		} else {
			ViewUtils.setGone(quit, false);
			search.setEnabled(true);
		}

		// The filter receives the untrimmed text, whereas search trims.
		if (filter != null) {
			filter.filter(s.toString());
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	/**
	 * Search callback pair. canSearch gates the search, and onSearch then acts on the same
	 * trimmed, non-empty text.
	 */
	public interface OnSearchListener {
		boolean canSearch(String text);

		void onSearch(String text);
	}
}
