// Stand-in for androidx.collection's MutableScatterMap as Compose's keyMap fills it: open addressing
// with linear probing over parallel key and value arrays; slotOf gives a key's slot, or the bitwise
// inverse of the free slot where it goes. Sized at twice the expected count, it never fills.
package maps

class KeyedTable(expected: Int) {
    @JvmField val keys = arrayOfNulls<Any?>(Integer.highestOneBit(maxOf(expected, 1) * 2) * 2)
    @JvmField val values = arrayOfNulls<Any?>(keys.size)

    fun slotOf(key: Any): Int {
        var slot = (key.hashCode() and 0x7fffffff) and (keys.size - 1)
        while (true) {
            val present = keys[slot] ?: return slot.inv()
            if (present == key) return slot
            slot = (slot + 1) and (keys.size - 1)
        }
    }
}
