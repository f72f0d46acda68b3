// Compose animation's AnimatedContentScope under its compiled name.
package z

typealias h_2 = androidx.compose.animation.AnimatedContentScope
