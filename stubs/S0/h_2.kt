// Compose text's ResolvedTextDirection under its compiled name.
package S0

typealias h_2 = androidx.compose.ui.text.style.ResolvedTextDirection
