package compat;

import android.content.DialogInterface;

/** Stand-in for the support library's alert parameters: title, message and the two buttons. */
public final class AlertParams {
    public CharSequence title, message, positiveButtonText, negativeButtonText;
    public DialogInterface.OnClickListener positiveButtonListener, negativeButtonListener;
}
