// Stand for Compose's LayoutCoordinates and its owner's transformToScreen under invented names.
package layout

import androidx.compose.ui.graphics.Matrix

typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates

object LayoutNodes {
    fun ownerOf(coordinates: Coordinates): Owner = Owner

    object Owner {
        fun transformToScreen(coordinates: Coordinates, values: FloatArray) {
            coordinates.transformToScreen(Matrix(values))
        }
    }
}
