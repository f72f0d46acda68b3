package handlers;

/** Something to run once, on a screen's request. */
public interface Callback {
    /**
     * Takes no arguments and returns nothing, so any outcome must be kept by the implementation.
     */
    void run();
}
