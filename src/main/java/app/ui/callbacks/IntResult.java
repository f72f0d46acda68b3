/*
 * A ResourceResult with a resource id and no arguments. It accepts only a false input state and
 * never reports success; from its base, it is never valid and not an error.
 */
package app.ui.callbacks;

public final class IntResult extends ResourceResult {
    public final int resId;

    public IntResult(int resId) {
        super(resId, null);
        this.resId = resId;
    }

    @Override // app.ui.callbacks.ValidationResult
    public final boolean accepts(boolean z) {
        return !z;
    }

    @Override // app.ui.callbacks.ResourceResult
    public final int getResId() {
        return this.resId;
    }

    @Override // app.ui.callbacks.ValidationResult
    public final boolean isSuccess() {
        return false;
    }
}
