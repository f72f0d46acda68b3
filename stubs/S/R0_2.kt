// Compose runtime's State under its compiled name.
package S

typealias R0_2<T> = androidx.compose.runtime.State<T>
