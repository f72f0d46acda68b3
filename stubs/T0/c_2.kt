// Compose's Density under its compiled name: a density and font scale as given.
package T0

import androidx.compose.ui.unit.Density

class c_2(override val density: Float, override val fontScale: Float) : Density
