// Stand-in for the dependency-injection runtime's factory type (Dagger's Factory), under the name
// the Kotlin factories use; it is also an sc.d_2 and an inject.Source.
package app.inject;

public interface InstanceFactory extends sc.d_2 {
}
