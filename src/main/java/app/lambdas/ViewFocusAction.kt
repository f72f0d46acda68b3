/*
 * Zero-argument actions picked by variant that act on one stored flag: variant 0 clears focus from
 * an A_2 view when the flag is true and requests it otherwise, variant 1 passes the inverted flag
 * to a function, and any other value copies the flag into an OnBackPressedCallback's enabled
 * state.
 */
package app.lambdas

import A0.A_2
import android.view.View
import kotlin.jvm.internal.Lambda

class ViewFocusAction : Lambda<Any?>, Function0<Any?> {
    @JvmField val variant: Int
    @JvmField val target: Any?
    @JvmField val hasFocus: Boolean

    constructor(variant: Int, target: Any?, hasFocus: Boolean) : super(0) {
        this.variant = variant
        this.target = target
        this.hasFocus = hasFocus
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val view: View = target as A_2
                if (hasFocus) {
                    view.clearFocus()
                } else {
                    view.requestFocus()
                }
                return Unit
            }
            1 -> {
                (target as Function1<Any?, Any?>).invoke(!hasFocus)
                return Unit
            }
            else -> {
                (target as androidx.activity.OnBackPressedCallback).isEnabled = hasFocus
                return Unit
            }
        }
    }

    /**
     * Shortcut for variant 0 with a view target.
     */
    constructor(hasFocus: Boolean, view: A_2) : super(0) {
        variant = 0
        this.hasFocus = hasFocus
        target = view
    }
}
