// Stand-ins for Firebase's component runtime: the container components are built from, and a
// component's factory.
package components

interface ComponentContainer

interface ComponentFactory {
    fun create(container: ComponentContainer): Any?
}
