// Stands for Compose foundation's LazyListScope under a compiled name.
package lazylist

typealias LazyScope = androidx.compose.foundation.lazy.LazyListScope
