package com.yaming.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import cn.passguard.PassGuardEdit;

/**
 * The pay-password field: a PassGuard secure edit box whose characters are masked. Its value is
 * read through the PassGuard output, not its visible text.
 */
public class EncryptEditText extends PassGuardEdit {

    public EncryptEditText(Context context) {
        this(context, null);
    }

    public EncryptEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
