// Stand-in for kotlinx.coroutines' StateFlow under an invented name.
package state

typealias DerivedState = kotlinx.coroutines.flow.StateFlow<Any?>
