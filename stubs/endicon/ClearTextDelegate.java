package endicon;

import android.widget.EditText;

/** Stand-in for the material text field's clear-text end icon; no text field is used here. */
public class ClearTextDelegate {

    public EditText editText;

    public void refresh() {
    }
}
