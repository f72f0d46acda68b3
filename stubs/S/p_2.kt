// Compose runtime's Composer under its compiled name: the composer real Compose passes in.
package S

typealias p_2 = androidx.compose.runtime.Composer
