package app.ui.callbacks;

/** What a parcelable model asks its screen to do. */
public interface Action {
}
