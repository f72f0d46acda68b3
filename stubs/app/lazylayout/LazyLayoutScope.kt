// Stands for Compose foundation's LazyListScope under an invented name.
package app.lazylayout

typealias LazyLayoutScope = androidx.compose.foundation.lazy.LazyListScope
