package app.viewmodel;

/** A status a key can be in (see MarkerPair). */
public interface Holder {
}
