package app.ui.callbacks;

/** A form part that can take focus. */
public interface FocusableComponent {
}
