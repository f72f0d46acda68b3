/*
 * Keeps one untyped ArrayList whose contents depend on how the instance is used: FloatItemSpec
 * entries built from a ResultCode and read through get, URL-encoded key=value strings, Int values
 * in heap order, or ClassPair entries checked for assignability. Every method casts elements to
 * the kind it expects, so an instance works only with the methods matching what it holds. insert
 * and popMax share a layout where index i has children 2i+1 and 2i+2 and the largest Int sits at
 * index 0.
 */
package app.collections

import java.net.URLEncoder
import java.util.Arrays
import java.util.Locale
import params.ParameterSink
import registry.ClassPair
import runtime.Changed

class MinHeapList : Page, ParameterSink {
    val elements: ArrayList<Any?>

    constructor(snapshot: Float, infimum: Float, unit: ResultCode) {
        val arrayList = ArrayList<Any?>(10)
        for (index in 0 until unit.count()) {
            arrayList.add(FloatItemSpec(snapshot, infimum, unit.valueAt(index)))
        }
        elements = arrayList
    }

    constructor(elements: ArrayList<Any?>) {
        this.elements = elements
    }

    constructor(kind: Int) {
        elements = when (kind) {
            2 -> ArrayList<Any?>()
            3 -> ArrayList<Any?>()
            5 -> ArrayList<Any?>(20)
            else -> ArrayList<Any?>()
        }
    }

    override fun addParameter(key: String?, value: String) {
        val encoded = URLEncoder.encode(value, "UTF-8")
        // A null key is formatted as the text null, and the value is URL-encoded as UTF-8.
        val pair = String.format(Locale.US, "%s=%s", *Arrays.copyOf(arrayOf(key, encoded), 2))
        elements.add(pair)
    }

    fun insert(item: Int) {
        val array = elements
        // Skip a value already at the root or at the end of the list
        if (!array.isEmpty() && (array[0] as Int == item || array[elements.size - 1] as Int == item)) return
        array.add(item)
        // Bubble up
        var index = array.size - 1
        while (index > 0) {
            // This equals (index - 1) / 2. For example, index 4 gives 5 ushr 1 = 2, minus 1, which
            // is 1.
            val parent = (index + 1).ushr(1) - 1
            val pVal = array[parent] as Int
            if (item <= pVal) break
            array[index] = pVal
            index = parent
        }
        array[index] = item
    }

    @Synchronized
    fun collectAssignable(lhs: Class<*>, rhs: Class<*>): ArrayList<Any?> {
        val out = ArrayList<Any?>()
        if (rhs.isAssignableFrom(lhs)) {
            out.add(rhs)
            return out
        }
        val elements = this.elements
        val size = elements.size
        var index = 0
        while (index < size) {
            val pair = elements[index] as ClassPair
            index++
            if (pair.from.isAssignableFrom(lhs) && rhs.isAssignableFrom(pair.to)) {
                out.add(rhs)
            }
        }
        return out
    }

    fun popMax(): Int {
        val vec = elements
        if (vec.size <= 0) Changed.illegalState("Set is empty")
        // The root is read before any removal. The loop then keeps popping while the new root
        // still equals it, so equal values that rise to the root are removed as well.
        val min = vec[0] as Int
        // Remove every copy of the top value
        while (vec.isNotEmpty() && vec[0] as Int == min) {
            // Move the last element to the root
            vec[0] = vec.last()
            vec.removeAt(vec.size - 1)
            // bubble down
            val size = vec.size
            var index = 0
            val half = size ushr 1
            while (index < half) {
                val current = vec[index] as Int
                val left = (index + 1) * 2 - 1
                val leftVal = vec[left] as Int
                val right = (left + 1)
                // Picks the larger child, taking the left one on ties. The parent moves down only
                // below a strictly larger child.
                val swap = if (right < size && vec[right] as Int > leftVal) right else left
                val swapVal = vec[swap] as Int
                if (swapVal <= current) break
                vec[index] = swapVal
                vec[swap] = current
                index = swap
            }
        }
        return min
    }

    override fun get(index: Int): ItemSpec = elements[index] as FloatItemSpec
}
