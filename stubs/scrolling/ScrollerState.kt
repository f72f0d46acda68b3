// Stands for Compose foundation's TextFieldScrollerPosition under an invented name.
package scrolling

import animation.FloatCell

class ScrollerState(@JvmField val offset: FloatCell, @JvmField val maxOffset: FloatCell)
