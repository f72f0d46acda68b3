// Stands for Compose foundation's text-field core node and its layout state under invented names.
package text

import layout.Coordinates

class TextCoreNode {
    @JvmField val layoutState = LayoutState()

    class LayoutState {
        @JvmField var coordinates: Coordinates? = null
    }
}
