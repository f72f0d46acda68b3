/*
 * A mutable box holding one long in a public field, with no accessors.
 */
package app.legal;

public final class ValueHolder {
    public long value;
}
