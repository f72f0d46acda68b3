/*
 * Three shared two-argument functions picked by variant: 0 only skips a composition group, 1
 * applies a Matrix via K, and any other value copies a View's matrix.
 */
package app.lambdas

import A0.y0_2
import android.graphics.Matrix
import android.view.View
import kotlin.jvm.internal.Lambda

class MatrixHandlers(arity: Int, @JvmField val variant: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // Masking with 0xb keeps bits 0, 1 and 3: p2 = 2 gives 2, so the group is skipped
                // if the composer allows it, while p2 = 3 gives 3 and nothing happens.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                (p1 as y0_2).K(p2 as Matrix)
                return Unit
            }
            else -> {
                val view = p1 as View
                (p2 as Matrix).set(view.matrix)
                return Unit
            }
        }
    }

    companion object {
        @JvmField val EMPTY_CONTENT = MatrixHandlers(2, 0)
        @JvmField val APPLY_MATRIX = MatrixHandlers(2, 1)
        @JvmField val COPY_VIEW_MATRIX = MatrixHandlers(2, 2)
    }
}
