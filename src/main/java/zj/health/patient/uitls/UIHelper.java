package zj.health.patient.uitls;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Dialogs shared by several screens; the caller shows them.
 */
public final class UIHelper {

    private UIHelper() {
    }

    /**
     * A dialog holding a list; the listener gets the item clicks and dismisses the dialog itself.
     */
    public static Dialog createListDialog(Context context, ListAdapter adapter, AdapterView.OnItemClickListener listener) {
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(listener);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(listView);
        return dialog;
    }

    /**
     * Asks to confirm an action; the listener gets BUTTON_POSITIVE for OK and BUTTON_NEGATIVE for
     * cancel.
     */
    public static Dialog createConfirmDialog(Context context, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(android.R.string.dialog_alert_title)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, listener)
                .create();
    }

    /**
     * Asks before leaving a screen; the listener gets BUTTON_POSITIVE to leave.
     */
    public static Dialog createExitDialog(Context context, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(android.R.string.dialog_alert_title)
                .setPositiveButton(android.R.string.yes, listener)
                .setNegativeButton(android.R.string.no, listener)
                .create();
    }
}
