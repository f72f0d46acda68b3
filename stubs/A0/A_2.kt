// Stand-in for Compose UI's AndroidComposeView (internal to Compose) under its compiled name: the
// view that hosts a composition, with its end-of-apply listeners (B0) and a focus owner that
// moves focus among the views it holds.
package A0

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.collection.MutableVector

open class A_2(context: Context) : FrameLayout(context) {
    @JvmField val B0: MutableVector<Function0<*>> = MutableVector()

    val focusOwner: i0.f_2 = object : i0.f_2 {
        override fun c(direction: Int): Boolean {
            val androidDirection = when (direction) {
                1 -> View.FOCUS_FORWARD
                2 -> View.FOCUS_BACKWARD
                3 -> View.FOCUS_LEFT
                4 -> View.FOCUS_RIGHT
                5 -> View.FOCUS_UP
                6 -> View.FOCUS_DOWN
                else -> return false
            }
            val next = focusSearch(findFocus(), androidDirection) ?: return false
            return next.requestFocus(androidDirection)
        }
    }
}
