/*
 * Registers itself as the TextWatcher of each added EditText and, after every edit, enables the
 * button only when no field is empty. The add calls can come in any order, since each one
 * re-checks at once. One instance serves all fields, so the field list and the button are shared
 * state.
 */
package zj.health.patient.uitls;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a submit button enabled only while every added field holds text.
 */
public class TextWatcherFactory implements TextWatcher {
    private final List<EditText> fields = new ArrayList<EditText>();
    private Button button;

    public TextWatcherFactory add(EditText field) {
        fields.add(field);
        field.addTextChangedListener(this);
        // Re-checks at once so the button matches a field that starts empty or prefilled.
        refresh();
        return this;
    }

    public TextWatcherFactory add(Button button) {
        this.button = button;
        refresh();
        return this;
    }

    /**
     * Sets the button's state from the fields' current text.
     */
    public void refresh() {
        // Until a button is added there is nothing to update; adding it later runs the check.
        if (button == null) {
            return;
        }
        // With no fields added, filled stays true and the button is enabled.
        boolean filled = true;
        for (EditText field : fields) {
            if (TextUtils.isEmpty(Utils.getInputText(field))) {
                filled = false;
                break;
            }
        }
        button.setEnabled(filled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each edit in any watched field; the other two callbacks are left empty.
        refresh();
    }
}
