package app.lambdas;

/** Takes a fetched value on to whoever keeps it. */
public interface Sink {
    /**
     * Each fetched value arrives through one call; the implementer decides where it is kept.
     */
    void write(String value);
}
