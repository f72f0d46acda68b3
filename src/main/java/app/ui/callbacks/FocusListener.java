package app.ui.callbacks;

/** Told of a form element: a field reports focus to it, a dropdown holds one as its chosen item. */
public interface FocusListener {
}
