package app.ui.callbacks;

/** A part of a form. */
public interface FormComponent {
}
