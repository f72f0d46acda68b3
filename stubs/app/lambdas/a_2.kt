// Compose UI's AbstractComposeView under its compiled name (same package as its users).
package app.lambdas

typealias a_2 = androidx.compose.ui.platform.AbstractComposeView
