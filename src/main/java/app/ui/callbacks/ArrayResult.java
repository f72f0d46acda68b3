/*
 * A validation result that carries a string resource id, format arguments and its own error flag.
 * It accepts every input state and never reports success; isValid and toSpec come from
 * ResourceResult.
 */
package app.ui.callbacks;

public final class ArrayResult extends ResourceResult {
    public final Object[] args;
    public final boolean error;
    public final int resId;

    /**
     * Bit 2 of mask drops args to null and bit 4 clears the error flag. For example, mask 6 gives
     * null args and error false, while mask 0 keeps args and sets error true.
     */
    public ArrayResult(Object[] args, int resId, int mask) {
        this((mask & 2) != 0 ? null : args, resId, (mask & 4) == 0);
    }

    @Override // app.ui.callbacks.ValidationResult
    public final boolean accepts(boolean z) {
        return true;
    }

    @Override // app.ui.callbacks.ResourceResult
    public final Object[] getArgs() {
        return this.args;
    }

    @Override // app.ui.callbacks.ResourceResult
    public final int getResId() {
        return this.resId;
    }

    @Override // app.ui.callbacks.ResourceResult, app.ui.callbacks.ValidationResult
    public final boolean isError() {
        return this.error;
    }

    @Override // app.ui.callbacks.ValidationResult
    public final boolean isSuccess() {
        return false;
    }

    public ArrayResult(Object[] args, int resId, boolean error) {
        super(resId, args);
        this.resId = resId;
        this.args = args;
        this.error = error;
    }
}
