package appui;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/** Stand-in for the support library's alert controller; dialogs here are the framework's. */
public class DialogController {
    public View button1, button2, button3;
    public Message button1Message, button2Message, button3Message;
    public Handler handler;
    public Dialog dialog;
}
