// Stand-in for the dependency-injection runtime's provider type (Dagger's Provider), under the
// name the project's components use.
package inject;

public interface Binding extends app.inject.InstanceProvider {
}
