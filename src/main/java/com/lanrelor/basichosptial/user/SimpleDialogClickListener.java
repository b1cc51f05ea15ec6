package com.lanrelor.basichosptial.user;

/**
 * Callbacks that receive a SimpleDialogFragment: one for a click, and one for input text labelled
 * with a tag.
 */
public interface SimpleDialogClickListener {
	void onDialogClick(SimpleDialogFragment dialog);

	void onDialogInput(SimpleDialogFragment dialog, String tag, String input);
}
