/*
 * Holds two fixed float sizes, 20 and 24, as shared constants.
 */
package app.checkout;

public abstract class LayoutDimens {
    public static final float smallSize = 20.0f;
    public static final float largeSize = 24.0f;
}
