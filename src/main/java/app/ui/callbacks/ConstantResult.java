/*
 * Base for validation results with fixed answers. They accept no input state, are never a success,
 * always count as valid and carry no ValidationSpec, since toSpec returns null. Subclasses decide
 * only isError.
 */
package app.ui.callbacks;

public abstract class ConstantResult implements ValidationResult {
    @Override // app.ui.callbacks.ValidationResult
    public final boolean accepts(boolean z) {
        return false;
    }

    @Override // app.ui.callbacks.ValidationResult
    public final boolean isSuccess() {
        return false;
    }

    @Override // app.ui.callbacks.ValidationResult
    public final boolean isValid() {
        return true;
    }

    @Override // app.ui.callbacks.ValidationResult
    public final ValidationSpec toSpec() {
        return null;
    }
}
