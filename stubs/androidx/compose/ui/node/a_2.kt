// Stands for a compiled-name Compose UI node holder whose T() sets its density.
package androidx.compose.ui.node

import androidx.compose.ui.unit.Density

class a_2(@JvmField var density: Density) {
    fun T(density: Density) {
        this.density = density
    }
}
