package result;

/** Stand-in for the support library's activity result callback. */
public interface ResultCallback {
    void onResult(Object result);
}
