/*
 * Member-free interface that classes can implement as a marker.
 */
package app.checkout;

public interface EmptyMarker {
}
