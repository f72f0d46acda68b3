// Stands for Compose foundation's ScrollState under an invented name.
package scrolling

typealias Scroll = androidx.compose.foundation.ScrollState
