/*
 * Shared singleton ConstantResult whose isError is false, so it never reports an error.
 */
package app.ui.callbacks;

public final class DisabledResult extends ConstantResult {
    public static final DisabledResult instance = new DisabledResult();

    @Override // app.ui.callbacks.ValidationResult
    public final boolean isError() {
        return false;
    }
}
