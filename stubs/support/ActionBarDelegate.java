package support;

/** Stand-in for the support library's action bar. */
public class ActionBarDelegate {

    public void onDestroy() {
    }

    public void setDefaultDisplayOptions() {
    }
}
