package android.support.v4.media.session;

/** The base of the actions a saved-payment-methods screen sends (compiled name kept). */
public abstract class a_2 {
}
