/*
 * Shared singleton ConstantResult whose isError is true. Every other answer matches
 * DisabledResult.
 */
package app.ui.callbacks;

public final class EnabledResult extends ConstantResult {
    public static final EnabledResult instance = new EnabledResult();

    @Override // app.ui.callbacks.ValidationResult
    public final boolean isError() {
        return true;
    }
}
