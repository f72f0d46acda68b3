// Stands for Compose's AnnotatedString, as a semantics value, under an invented name.
package content

typealias SemanticValue = androidx.compose.ui.text.AnnotatedString
