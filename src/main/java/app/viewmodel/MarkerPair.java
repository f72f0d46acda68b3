/*
 * Two stateless shared Holder instances, First and Second, told apart only by identity.
 */
package app.viewmodel;

public final class MarkerPair implements Holder {
    public static final MarkerPair First = new MarkerPair();
    public static final MarkerPair Second = new MarkerPair();
}
