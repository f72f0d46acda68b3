// Stand-in for the dependency-injection runtime's factory type (Dagger's Factory).
package inject;

public interface Source extends Binding {
}
