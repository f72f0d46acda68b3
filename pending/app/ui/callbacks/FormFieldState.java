package app.ui.callbacks;

/**
 * Read-side contract of one form field: each piece of observable state is exposed as its own flow.
 */
public interface FormFieldState extends FormComponent, FocusableComponent, ValidatedComponent {
    Vd.f0_2 countFlow();

    ValidationResult createValidation(String str);

    Vd.f0_2 enabledFlow();

    Vd.f0_2 errorFlow();

    Vd.f0_2 focusFlow();

    int getMinLength();

    f0.j_2 getKeyboardType();

    T0.l getLayoutDirection();

    int getMaxLength();

    lc.b_2 getContentDescription();

    String getText();

    Vd.f0_2 hintFlow();

    boolean isEditable();

    Vd.f0_2 labelFlow();

    Vd.f0_2 readOnlyFlow();

    void setFocusListener(FocusListener focusListener);

    void setVisible(boolean z);

    Vd.f0_2 valueFlow();
}
