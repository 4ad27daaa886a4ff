package endicon;

/** Stand-in for the material text field's end icon click; no text field is used here. */
public interface IconClickDelegate {
    void onIconClick();
}
