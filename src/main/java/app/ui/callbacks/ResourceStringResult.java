/*
 * A ResourceResult built from any resource id and arguments. It accepts no input state and reports
 * success; DEFAULT holds validation_default with null arguments.
 */
package app.ui.callbacks;

public final class ResourceStringResult extends ResourceResult {
    public static final ResourceStringResult DEFAULT = new ResourceStringResult(app.R.string.validation_default, null);

    public ResourceStringResult(int resId, Object[] args) {
        super(resId, args);
    }

    @Override // app.ui.callbacks.ValidationResult
    public final boolean accepts(boolean z) {
        return false;
    }

    @Override // app.ui.callbacks.ValidationResult
    public final boolean isSuccess() {
        return true;
    }
}
