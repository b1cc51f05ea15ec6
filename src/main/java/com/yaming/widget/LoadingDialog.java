/*
 * Builds its layout in code: a white panel with rounded corners and 16 dp padding, holding an
 * indeterminate 36 dp spinner with the message text to its right. setMessage changes that text.
 * Only touches outside the dialog are kept from closing it; other cancelling is left at the Dialog
 * default.
 */
package com.yaming.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small modal dialog: a spinner and a message, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        // A window feature has to be requested before setContentView, or Dialog throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        int padding = dip(context, 16);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // The drawable gives the panel its white fill and 6 dp rounded corners.
        background.setCornerRadius(dip(context, 6));
        content.setBackgroundDrawable(background);

        ProgressBar progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        content.addView(progress, new LinearLayout.LayoutParams(dip(context, 36), dip(context, 36)));

        messageView = new TextView(context);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The gap between spinner and text equals the panel padding, 16 dp.
        lp.leftMargin = padding;
        content.addView(messageView, lp);

        setContentView(content);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Sets the message from a string resource.
     */
    public void setMessage(int messageId) {
        messageView.setText(messageId);
    }

    /**
     * Converts dp to pixels and truncates: at density 1.5, 16 dp gives 24 px and 6 dp gives 9 px.
     */
    private static int dip(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
