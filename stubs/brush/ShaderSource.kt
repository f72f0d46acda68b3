// Stand-in for Compose's ShaderBrush as drawn: the brush and the size it is drawn at; the shader
// comes from the real ShaderBrush.
package brush

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import geometry.Extent
import runtime.StateCell

class ShaderSource(brush: ShaderBrush, initialSize: Long) {
    @JvmField val brush = Brush(brush)
    @JvmField val size = StateCell(Extent(initialSize))

    class Brush(private val brush: ShaderBrush) {
        fun createShader(packed: Long): Shader = brush.createShader(Size(Extent.width(packed), Extent.height(packed)))
    }
}
