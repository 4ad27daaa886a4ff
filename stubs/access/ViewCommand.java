package access;

import android.view.View;

/** Stand-in for the support library's accessibility view command. */
public interface ViewCommand {
    boolean perform(View view);
}
