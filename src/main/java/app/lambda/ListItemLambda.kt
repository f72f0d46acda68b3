/*
 * Wraps an optional list in a one-argument function whose behaviour is fixed by caseIndex.
 * Depending on the case, it places Placeables at offsets during layout, calls every stored
 * function with the argument, or reads an element by index. Lookup branches read the element and
 * then return null, whatever the element is.
 */
package app.lambda

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.n_2

/**
 * items may be null only for case 1. Every other branch dereferences it with !! and throws
 * NullPointerException on null.
 */
class ListItemLambda(val caseIndex: Int, val items: List<*>?) : n_2(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val receiver = this.items
        when (caseIndex) {
            0 -> {
                val index = (p1 as Number).toInt()
                // Cases 0, 3 to 10 and the default do this same lookup. The index must lie in 0
                // until items.size, or get throws.
                receiver!!.get(index)
                return null
            }
            1 -> {
                val scope = p1 as Placeable.PlacementScope
                val b = receiver
                if (b != null) {
                    val size = b.size
                    for (i in 0 until size) {
                        // Each element must be a Pair of a Placeable and an IntOffset. Elements
                        // are placed in list order, and a null list places nothing.
                        val pair = b.get(i) as Pair<*, *>
                        with(scope) { (pair.first as Placeable).place(pair.second as IntOffset) }
                    }
                }
                return Unit
            }
            2 -> {
                val b = receiver!!
                val size = b.size
                // Each element must be a one-argument function. Each is called with p1 in list
                // order, and an exception from one stops the rest.
                for (i in 0 until size) {
                    @Suppress("UNCHECKED_CAST")
                    (b.get(i) as (Any?) -> Any?).invoke(p1)
                }
                return Unit
            }
            3 -> {
                val index = (p1 as Number).toInt()
                receiver!!.get(index)
                return null
            }
            4 -> {
                val index = (p1 as Number).toInt()
                receiver!!.get(index)
                return null
            }
            5 -> {
                val index = (p1 as Number).toInt()
                receiver!!.get(index)
                return null
            }
            6 -> {
                val index = (p1 as Number).toInt()
                receiver!!.get(index)
                return null
            }
            7 -> {
                val index = (p1 as Number).toInt()
                receiver!!.get(index)
                return null
            }
            8 -> {
                val index = (p1 as Number).toInt()
                receiver!!.get(index)
                return null
            }
            9 -> {
                val index = (p1 as Number).toInt()
                receiver!!.get(index)
                return null
            }
            10 -> {
                val index = (p1 as Number).toInt()
                receiver!!.get(index)
                return null
            }
            else -> {
                val index = (p1 as Number).toInt()
                receiver!!.get(index)
                return null
            }
        }
    }
}
