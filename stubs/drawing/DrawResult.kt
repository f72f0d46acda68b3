// Stands for Compose's DrawResult under an invented name.
package drawing

typealias DrawResult = androidx.compose.ui.draw.DrawResult
