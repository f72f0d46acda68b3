/*
 * Holds one mutable state object whose meaning depends on kind. Each method assumes one kind and
 * casts state directly, so callers must use only the methods that match how the instance was
 * built. The uses are property access with a change callback, a bounded key queue, a membership
 * set with first/last callbacks, a write lock, ripple drawing and a visibility check for a
 * fragment operation. Subclasses supply the callbacks and the attach/detach behavior.
 */
package ui.animation

import A.e_2
import B.d0_2
import M2.h_2
import Nd.i_2
import P2.A_2
import P2.c_2
import P2.q_2
import P2.w_2
import Q6.d_2
import R.p_2
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import android.view.View
import androidx.fragment.app.e0_2
import com.google.android.gms.common.internal.B_2
import ed.Q
import f3.n_2
import j0.f_2
import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import k0.s_2
import z0.E_2

// Shared base whose state object depends on kind: an observable value, a key queue, an identity set,
// a read/write lock, ripple drawing state or a fragment operation.
abstract class StateHolder : q_2, d0_2 {
    @JvmField
    val kind: Int

    @JvmField
    var state: Any?

    constructor(state: Any?, kind: Int) {
        this.kind = kind
        this.state = state
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 6 starts with null state, and kind 7 compares members by reference rather than
        // equals. Every kind other than 6, 7 and 8 gets a queue with initial capacity 20.
        state = when (kind) {
            6 -> null
            7 -> Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            8 -> ReentrantReadWriteLock()
            else -> {
                // Loads the utility class before the queue is created
                n_2.a
                ArrayDeque<h_2>(20)
            }
        }
    }

    constructor(bounded: Boolean, color: State<*>) {
        kind = 3
        val ripple = Dc.b_2()
        ripple.a = bounded
        ripple.b = color
        ripple.c = A.f_2.a(0.0f)
        ripple.d = ArrayList()
        state = ripple
    }

    constructor(operation: e0_2) {
        kind = 4
        state = operation
    }

    fun drawRipple(scope: E_2, radius: Float, color: Long) {
        val drawContext = scope.a
        val ripple = state as Dc.b_2
        val bounded = ripple.a
        // NaN means no radius was given, so one is computed from bounded and the drawing size.
        // Otherwise the given radius is converted through scope.Z.
        val targetRadius = if (radius.isNaN()) {
            p_2.a(scope, bounded, drawContext.d())
        } else {
            scope.Z(radius)
        }
        val alpha = ((ripple.c as e_2).d() as Number).toFloat()
        // At alpha 0 or below nothing is drawn, although the radius was still computed.
        if (alpha > 0.0f) {
            val tinted = s_2.b(alpha, color)
            if (bounded) {
                // Clip to the drawing bounds while the ripple is drawn
                val width = f_2.d(drawContext.d())
                val height = f_2.b(drawContext.d())
                val canvasContext = drawContext.b
                // The previous size is kept so it can be restored after the clipped draw; j() and
                // p() are paired around that draw.
                val previousSize = canvasContext.z()
                canvasContext.y().j()
                ((canvasContext.b as d_2).b as B_2).y().n(0.0f, 0.0f, width, height, 1)
                m0.d_2.r(scope, tinted, targetRadius, 0L, null, 124)
                canvasContext.y().p()
                canvasContext.N(previousSize)
                return
            }
            m0.d_2.r(scope, tinted, targetRadius, 0L, null, 124)
        }
    }

    fun getValue(property: i_2, thisRef: Any?): Any? {
        return state
    }

    fun isVisibleState(): Boolean {
        val operation = state as e0_2
        val view = operation.c.V
        // Maps the view's current visibility to the operation's state codes
        val current: Int = if (view != null) {
            // A fully transparent but VISIBLE view counts as code 4, the same as INVISIBLE.
            if (view.alpha == 0.0f && view.visibility == View.VISIBLE) {
                4
            } else {
                when (val visibility = view.visibility) {
                    View.VISIBLE -> 2
                    View.INVISIBLE -> 4
                    View.GONE -> 3
                    else -> throw IllegalArgumentException(Q.h(visibility, "Unknown visibility "))
                }
            }
        } else {
            0
        }
        val finalState = operation.a
        // True when the codes match or neither is 2. For example, current 3 (GONE) with final 4
        // gives true, while current 2 with final 4 gives false.
        return current == finalState || current != 2 && finalState != 2
    }

    @Suppress("UNCHECKED_CAST")
    fun offer(key: h_2) {
        val queue = state as ArrayDeque<h_2>
        // Once 20 keys are queued, further keys are dropped silently.
        if (queue.size < 20) {
            queue.offer(key)
        }
    }

    override fun p(multiFactory: w_2): P2.p_2 = c_2(state as A_2, 2)

    fun setValue(property: i_2, value: Any?) {
        val oldValue = state
        // State is updated before the callback, so afterChange sees the new value in state and
        // gets the old one as an argument.
        state = value
        afterChange(property, oldValue, value)
    }

    /**
     * Throws IllegalMonitorStateException if the calling thread does not hold the write lock.
     */
    fun unlockWrite() {
        (state as ReentrantReadWriteLock).writeLock().unlock()
    }

    @Suppress("UNCHECKED_CAST")
    fun updateMembership(item: Any?, present: Boolean) {
        val items = state as MutableSet<Any?>
        // Size is taken before the change. Adding to an empty set fires onFirstAdded, and removing
        // a present item from a one-element set fires onLastRemoved; duplicate adds and removals
        // of absent items fire nothing.
        val size = items.size
        if (present) {
            items.add(item)
            if (size == 0) {
                onFirstAdded()
                return
            }
        } else if (items.remove(item) && size == 1) {
            onLastRemoved()
        }
    }

    override fun toString(): String = when (kind) {
        0 -> "ObservableProperty(value=" + state + ")"
        else -> super.toString()
    }

    abstract fun attach(node: D.n_2, scope: CoroutineScope)

    abstract fun afterChange(property: i_2, oldValue: Any?, newValue: Any?)

    abstract fun getItems(): List<*>

    abstract fun getCount(): Int

    abstract fun onFirstAdded()

    abstract fun onLastRemoved()

    abstract fun detach(node: D.n_2)
}
