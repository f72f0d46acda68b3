// Compose's SaveableStateHolder under its compiled name.
package b0

typealias g_2 = androidx.compose.runtime.saveable.SaveableStateHolder
