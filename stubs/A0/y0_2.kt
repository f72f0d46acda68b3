// Compose UI's DeviceRenderNode (a layer's render node) under its compiled name: K copies the
// node's transform into a matrix.
package A0

import android.graphics.Matrix

interface y0_2 {
    fun K(matrix: Matrix)
}
