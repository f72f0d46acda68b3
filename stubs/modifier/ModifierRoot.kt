// Stand-in for Compose ui's empty Modifier (the Modifier companion) under an invented name.
package modifier

import androidx.compose.ui.Modifier

object ModifierRoot {
    @JvmField
    val BASE: Modifier = Modifier
}
