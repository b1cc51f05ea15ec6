/*
 * Wraps AlertDialog.Builder for the pay screens. The button-listener overloads take the same
 * leading arguments and differ only in listener type, so the listener's declared type picks the
 * overload. The action and choice dialogs cannot be cancelled with back. The dismiss-style dialog
 * can, and its "取消" button just closes it. showInput passes the typed input on to one of two
 * listeners.
 */
package com.allelin.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * Message, choice and input dialogs of the pay screens.
 */
public class Dialogs {

    public static void show(Context context, String msg) {
        new AlertDialog.Builder(context).setMessage(msg).setPositiveButton("确定", null).show();
    }

    public static void show(Context context, String msg, String button, final DialogActionListener listener) {
        // Not cancelable: the user must press the button, and the button then calls onCancel.
        new AlertDialog.Builder(context).setMessage(msg).setCancelable(false)
                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                }).show();
    }

    public static void show(Context context, String msg, String button, final DialogDismissListener listener) {
        // Cancelable, and "取消" closes the dialog without calling the listener; only the action
        // button reaches onAction.
        new AlertDialog.Builder(context).setMessage(msg)
                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onAction();
                    }
                }).setNegativeButton("取消", null).show();
    }

    public static void show(Context context, String msg, final String first, final String second, final DialogChoiceListener listener) {
        // Here first is the positive button and second the negative one; either way the listener
        // receives the pressed button's text.
        new AlertDialog.Builder(context).setMessage(msg).setCancelable(false)
                .setPositiveButton(first, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onChoice(first);
                    }
                })
                .setNegativeButton(second, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onChoice(second);
                    }
                }).show();
    }

    /**
     * Asks for a password or code called name; an empty input goes to errorListener, any other to listener.
     */
    public static void showInput(Context context, final String name, boolean password,
                                 final DialogChoiceListener listener, final DialogInputListener errorListener) {
        final EditText input = new EditText(context);
        // Both modes bring up the numeric keyboard; password mode also hides the digits.
        input.setInputType(password ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(context).setTitle("请输入" + name).setView(input)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = input.getText().toString().trim();
                        // The input is trimmed, so blank input counts as empty. For example, name
                        // "支付密码" yields error type 0 with "支付密码不能为空".
                        if (TextUtils.isEmpty(text)) {
                            errorListener.onPayError(0, name + "不能为空");
                        } else {
                            listener.onChoice(text);
                        }
                    }
                }).setNegativeButton("取消", null).show();
    }
}
