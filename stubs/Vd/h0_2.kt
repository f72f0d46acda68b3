// kotlinx.coroutines' MutableStateFlow under its compiled name, handing on to the library's: i is
// compareAndSet, j sets the value.
package Vd

import kotlinx.coroutines.flow.MutableStateFlow

class h0_2(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    fun i(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

    fun j(update: Any?) {
        value = update
    }
}
