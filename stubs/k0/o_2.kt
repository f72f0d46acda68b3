// Stands for a Compose graphics class under its compiled name; taken as Compose's Paint.
package k0

typealias o_2 = androidx.compose.ui.graphics.Paint
