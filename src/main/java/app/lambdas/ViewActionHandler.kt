/*
 * Three one-argument handlers bound to one A_2 view and picked by variant: queue an action once,
 * turn a key event into a focus move, or run an action on the view's handler thread. Variant 1
 * returns the Boolean outcome of the focus move, and the others return Unit.
 */
package app.lambdas

import A0.A_2
import A0.z_2
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import kotlin.jvm.internal.Lambda

class ViewActionHandler(@JvmField val view: A_2, @JvmField val variant: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val action = p1 as Function0<*>
                val pending: androidx.compose.runtime.collection.MutableVector<Function0<*>> = view.B0
                // add runs only when contains(action) returns false.
                if (!pending.contains(action)) {
                    pending.add(action)
                }
                return Unit
            }
            1 -> {
                val event: KeyEvent = (p1 as s0.c_2).a
                // Each known key maps to a direction code passed to i0.b_2, and an unknown key
                // gives null so the handler returns false.
                val key = com.bumptech.glide.d_2.e(event.keyCode)
                // Maps the pressed key to a focus direction; tab moves backwards with shift held
                val direction: i0.b_2? = if (s0.b_2.a(key, s0.b_2.h)) {
                    i0.b_2(if (event.isShiftPressed) 2 else 1)
                } else if (s0.b_2.a(key, s0.b_2.f)) {
                    i0.b_2(4)
                } else if (s0.b_2.a(key, s0.b_2.e)) {
                    i0.b_2(3)
                } else if (s0.b_2.a(key, s0.b_2.c) || s0.b_2.a(key, s0.b_2.k)) {
                    i0.b_2(5)
                } else if (s0.b_2.a(key, s0.b_2.d) || s0.b_2.a(key, s0.b_2.l)) {
                    i0.b_2(6)
                } else if (s0.b_2.a(key, s0.b_2.g) || s0.b_2.a(key, s0.b_2.i) || s0.b_2.a(key, s0.b_2.m)) {
                    i0.b_2(7)
                } else if (s0.b_2.a(key, s0.b_2.b) || s0.b_2.a(key, s0.b_2.j)) {
                    i0.b_2(8)
                } else {
                    null
                }
                // Focus moves only when a direction exists and F(event) returns 2; the focus
                // owner's answer from c becomes the result, so an unhandled key reports false.
                return if (direction != null && s0.d_2.F(event) == 2) {
                    (view.focusOwner as i0.f_2).c(direction.a)
                } else {
                    false
                }
            }
            else -> {
                val action = p1 as Function0<*>
                val target: View = view
                // If the view has no handler, the action runs directly only on a thread with no
                // looper; on a looper thread the null-checked post is skipped and the action does
                // not run.
                val handler: Handler? = target.handler
                // Runs right away on the view's own thread, otherwise posts to it
                if (handler?.looper === Looper.myLooper()) {
                    action.invoke()
                } else {
                    target.handler?.post(z_2(action, 0))
                }
                return Unit
            }
        }
    }
}
