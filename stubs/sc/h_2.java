// Stand-in for the dependency-injection runtime's provider type (Dagger's Provider) under its
// compiled name; one type with inject.Binding and app.inject.InstanceProvider.
package sc;

public interface h_2 extends inject.Binding {
}
