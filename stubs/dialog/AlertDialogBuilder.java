package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import compat.AlertParams;

/** Stand-in for the support library's alert dialog builder, handing on to the framework's. */
public final class AlertDialogBuilder {

    public final Context context;
    public final AlertParams params = new AlertParams();

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Gives a framework AlertDialog as a plain Dialog, where the support builder gives its own
     * AlertDialog class.
     */
    public Dialog create() {
        return new AlertDialog.Builder(context).setTitle(params.title).setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener).create();
    }
}
