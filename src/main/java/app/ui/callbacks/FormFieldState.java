/*
 * Contract for one form text field. StateFlows expose its value, label, hint, error, focus,
 * enabled, read-only and count state, while plain getters give length limits, keyboard type,
 * layout direction and text. createValidation turns a string into a ValidationResult.
 */
package app.ui.callbacks;

import androidx.compose.ui.autofill.AutofillType;
import androidx.compose.ui.unit.LayoutDirection;
import app.strings.ResolvableString;
import kotlinx.coroutines.flow.StateFlow;

public interface FormFieldState extends FormComponent, FocusableComponent, ValidatedComponent {
    StateFlow countFlow();

    ValidationResult createValidation(String str);

    StateFlow enabledFlow();

    StateFlow errorFlow();

    StateFlow focusFlow();

    int getMinLength();

    AutofillType getKeyboardType();

    LayoutDirection getLayoutDirection();

    int getMaxLength();

    ResolvableString getContentDescription();

    String getText();

    StateFlow hintFlow();

    boolean isEditable();

    StateFlow labelFlow();

    StateFlow readOnlyFlow();

    void setFocusListener(FocusListener focusListener);

    void setVisible(boolean visible);

    StateFlow valueFlow();
}
