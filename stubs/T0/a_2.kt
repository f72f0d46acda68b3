// Compose UI's Constraints under its compiled name.
package T0

typealias a_2 = androidx.compose.ui.unit.Constraints
