package app.ui.callbacks;

/** A model a form shows for a choice, such as a dropdown. */
public abstract class ValidationModel {
}
