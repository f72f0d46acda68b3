package app.buttons

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** A button style: its elevation (named shape where the styles define it) and its colours. */
abstract class ButtonStyle {
    /**
     * Despite its name, this returns the elevation, which buttonElevation reads.
     */
    abstract fun shape(composer: Composer): ButtonElevation

    abstract fun colors(composer: Composer): ButtonColors

    /**
     * Both readers pass the composer in scope, so call them only during composition.
     */
    @Composable
    fun buttonColors(): ButtonColors = colors(currentComposer)

    @Composable
    fun buttonElevation(): ButtonElevation = shape(currentComposer)
}
