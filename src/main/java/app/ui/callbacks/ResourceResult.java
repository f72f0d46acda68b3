/*
 * Base for validation results that point at a string resource. isValid is always false, and toSpec
 * packs getResId and getArgs into a new ValidationSpec, so a subclass that overrides those getters
 * changes the spec. isError defaults to false.
 */
package app.ui.callbacks;

public abstract class ResourceResult implements ValidationResult {
    public final Object[] args;
    public final int resId;

    public Object[] getArgs() {
        return this.args;
    }

    public int getResId() {
        return this.resId;
    }

    @Override // app.ui.callbacks.ValidationResult
    public boolean isError() {
        return false;
    }

    @Override // app.ui.callbacks.ValidationResult
    public final boolean isValid() {
        return false;
    }

    @Override // app.ui.callbacks.ValidationResult
    public final ValidationSpec toSpec() {
        return new ValidationSpec(getResId(), getArgs());
    }

    public ResourceResult(int resId, Object[] args) {
        this.resId = resId;
        this.args = args;
    }
}
