/*
 * Contract that every validation outcome implements: whether a state is accepted, whether it is an
 * error, a success or valid, and an optional ValidationSpec.
 */
package app.ui.callbacks;

public interface ValidationResult {
    boolean accepts(boolean z);

    boolean isError();

    boolean isSuccess();

    boolean isValid();

    ValidationSpec toSpec();
}
