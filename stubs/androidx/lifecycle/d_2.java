package androidx.lifecycle;

/** Stand-in for a lifecycle observer: c is called when the owner starts. */
public interface d_2 {
    void c(s_2 owner);
}
