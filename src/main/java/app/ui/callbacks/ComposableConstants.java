/*
 * Holds one shared a0.b_2 wrapper around IconButtonLambda.instance, built once when the class
 * loads.
 */
package app.ui.callbacks;

public abstract class ComposableConstants {
    public static final a0.b_2 CONTENT_LAMBDA = new a0.b_2(549433638, IconButtonLambda.instance, false);
}
