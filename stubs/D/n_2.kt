// Compose's PressInteraction.Press under its compiled name.
package D

typealias n_2 = androidx.compose.foundation.interaction.PressInteraction.Press
