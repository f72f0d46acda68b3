package app.ui.callbacks;

/** A form part whose text is validated. */
public interface ValidatedComponent {
}
