/*
 * Builds AlertDialogs and reports the pressed button's text to a DialogChoiceListener, so one
 * listener can tell buttons apart by their text. Dialogs with a listener are not cancelable, so
 * back cannot close them without a choice.
 */
package com.allelin.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Message dialogs with one or two buttons whose text is handed to a DialogChoiceListener.
 */
public class Dialogs {

    public static void showDialog(Context context, String msg) {
        // With a null listener, the button only closes the dialog.
        new AlertDialog.Builder(context).setMessage(msg).setPositiveButton("确定", null).show();
    }

    public static void showDialog(Context context, String msg, final String button, final DialogChoiceListener listener) {
        new AlertDialog.Builder(context).setMessage(msg).setCancelable(false)
                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onChoice(button);
                    }
                }).show();
    }

    public static void showDialog(Context context, String msg, final String first, final String second, final DialogChoiceListener listener) {
        new AlertDialog.Builder(context).setMessage(msg).setCancelable(false)
                .setNegativeButton(first, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onChoice(first);
                    }
                })
                .setPositiveButton(second, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onChoice(second);
                    }
                }).show();
    }
}
