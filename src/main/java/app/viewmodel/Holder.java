package app.viewmodel;

/** A status a key can be in (see MarkerPair), told apart from the others by identity. */
public interface Holder {
}
