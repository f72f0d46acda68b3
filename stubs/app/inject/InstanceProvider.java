// Stand-in for the dependency-injection runtime's provider type (Dagger's Provider), under the
// name the Kotlin factories use; inject.Binding and sc.h_2 extend it, so all three are one type.
package app.inject;

public interface InstanceProvider {
    Object get();
}
