// Stand-in for the dependency-injection runtime's factory type (Dagger's Factory) under its
// compiled name; one type with inject.Source.
package sc;

public interface d_2 extends h_2, inject.Source {
}
