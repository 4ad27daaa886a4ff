package endicon;

import android.widget.EditText;

/** Stand-in for the material text field's password toggle; no text field is used here. */
public class PasswordToggleDelegate {

    public EditText textView;

    public void refresh() {
    }
}
