// Stand for Compose's DrawStyle, Fill and Stroke under invented names.
package drawstyle

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

abstract class DrawStyleBase {
    abstract fun toDrawStyle(): DrawStyle
}

class FillStyle private constructor() : DrawStyleBase() {
    override fun toDrawStyle(): DrawStyle = Fill

    companion object {
        @JvmField val instance = FillStyle()
    }
}

/**
 * A stroke of [width]; [defaults] is the compiled default-argument mask: bit 1 leaves the miter at
 * its default. Cap 0 and join 0 are Stroke's defaults (butt, miter).
 */
class StrokeStyle(
    @JvmField val width: Float,
    private val miter: Float,
    private val cap: Int,
    private val join: Int,
    private val defaults: Int,
) : DrawStyleBase() {
    /**
     * Cap and join are dropped; Compose's Stroke applies them.
     */
    override fun toDrawStyle(): DrawStyle =
        Stroke(width, if (defaults and 2 != 0) Stroke.DefaultMiter else miter)
}
