// Stand-in for Compose animation-core's AnimationVector: its component count and values, read
// from the real vector.
package app.collections

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D

class ResultCode(val vector: AnimationVector) {
    fun count(): Int = values().size

    /**
     * An index outside 0 until count() throws here, unlike AnimationVector's get, which gives 0f.
     */
    fun valueAt(index: Int): Float = values()[index]

    private fun values(): FloatArray = when (val v = vector) {
        is AnimationVector1D -> floatArrayOf(v.value)
        is AnimationVector2D -> floatArrayOf(v.v1, v.v2)
        is AnimationVector3D -> floatArrayOf(v.v1, v.v2, v.v3)
        is AnimationVector4D -> floatArrayOf(v.v1, v.v2, v.v3, v.v4)
    }
}
