package app.ui;

/** A request for a value the screen fetched. */
public final class Request {
    /**
     * Stored as passed; nothing checks it, so it may be null.
     */
    public final String value;

    public Request(String value) {
        this.value = value;
    }
}
