package actions;

/** Stand-in for a support library action; none is used here. */
public interface ActionHandle {
    void trigger();
}
