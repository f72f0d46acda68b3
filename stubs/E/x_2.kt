// Compose foundation's ColumnScope under its compiled name.
package E

typealias x_2 = androidx.compose.foundation.layout.ColumnScope
