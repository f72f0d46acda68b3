/*
 * Single-method contract that reports whether something is currently active.
 */
package app.checkout;

public interface BooleanSource {
    boolean isActive();
}
