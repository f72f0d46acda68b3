package app.ui.callbacks;

/**
 * The message of a validation result: a string resource and its format arguments (none when null).
 */
public final class ValidationSpec {
    public final int resId;
    /**
     * Null means no arguments; the array is stored as given, not copied.
     */
    public final Object[] args;

    public ValidationSpec(int resId, Object[] args) {
        this.resId = resId;
        this.args = args;
    }
}
