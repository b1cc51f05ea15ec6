// Stand-in for the vendor's PassGuard security keyboard field (cn.passguard.PassGuardEdit), with only the
// members this app calls: a plain EditText using the system keyboard, no encryption, that keeps the
// input rules it is given and hands back what was typed.
package cn.passguard;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.regex.Pattern;

public class PassGuardEdit extends EditText {
    private boolean encrypt;
    private boolean buttonPress;
    private boolean flag;
    private String cipherKey;
    private String matchRegex;
    private Pattern inputPattern;
    private int maxLength;

    public PassGuardEdit(Context context) {
        super(context);
    }

    public PassGuardEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The typed text, or null when nothing was typed. */
    public String getOutput1() {
        String text = getText().toString();
        return text.length() == 0 ? null : text;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    /** A keyboard option the app switches on; the stand-in only keeps it. */
    public void setKeyboardOption(boolean flag) {
        this.flag = flag;
    }

    public void setButtonPress(boolean buttonPress) {
        this.buttonPress = buttonPress;
    }

    public void setCipherKey(String cipherKey) {
        this.cipherKey = cipherKey;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        updateFilters();
    }

    /** Regex each typed character must match; others are dropped. */
    public void setInputRegex(String regex) {
        this.inputPattern = Pattern.compile(regex);
        updateFilters();
    }

    public void setMatchRegex(String matchRegex) {
        this.matchRegex = matchRegex;
    }

    private void updateFilters() {
        InputFilter charFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (inputPattern == null) {
                    return null;
                }
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    String c = String.valueOf(source.charAt(i));
                    if (inputPattern.matcher(c).matches()) {
                        kept.append(c);
                    }
                }
                return kept.length() == end - start ? null : kept;
            }
        };
        if (maxLength > 0) {
            setFilters(new InputFilter[] { charFilter, new InputFilter.LengthFilter(maxLength) });
        } else {
            setFilters(new InputFilter[] { charFilter });
        }
    }
}
