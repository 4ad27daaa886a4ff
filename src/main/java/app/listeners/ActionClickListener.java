/*
 * Routes one click to one of several unrelated targets, chosen by the action code given at
 * construction, and casts target to the type that code expects. Codes 0 and 1 close an Album or a
 * Share screen, 3 empties an end-icon text field, 4 forwards to an icon delegate, and any other
 * value toggles password masking.
 */
package app.listeners;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talnedor.telugubirthdayphotoframes.Album;
import com.talnedor.telugubirthdayphotoframes.Share;
import com.google.android.material.datepicker.l_2;

import endicon.ClearTextDelegate;
import endicon.IconClickDelegate;
import endicon.PasswordToggleDelegate;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; it must agree with the runtime type of target, or the cast
     * there fails with ClassCastException.
     */
    public final int action;
    public final Object target;

    public ActionClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.action) {
            case 0:
                ((Album)obj).finish();
                break;
            case 1:
                ((Share)obj).finish();
                break;
            case 2:
                l_2 picker = (l_2)obj;
                picker.M();
                throw null;
            case 3:
                ClearTextDelegate delegate = (ClearTextDelegate)obj;
                EditText editText = delegate.editText;
                // With no attached field, nothing is cleared and refresh is not called; a null
                // Editable still leads to refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.refresh();
                    break;
                }
                break;
            case 4:
                ((IconClickDelegate)obj).onIconClick();
                break;
            default:
                PasswordToggleDelegate toggle = (PasswordToggleDelegate)obj;
                TextView textView = toggle.textView;
                if (textView != null) {
                    // Read before the transformation changes and put back afterwards, so the
                    // cursor stays where it was; -1, meaning no selection, skips the restore.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView1 = toggle.textView;
                    // Masked text becomes plain, and plain text becomes masked.
                    if (textView1 != null && (textView1.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                    toggle.textView.setTransformationMethod(null);
                    } else {
                    toggle.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (selectionEnd >= 0) {
                    toggle.textView.setSelection(selectionEnd);
                    }
                    toggle.refresh();
                }
        }

    }
}
