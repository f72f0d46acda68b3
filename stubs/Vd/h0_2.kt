// Stands for kotlinx.coroutines' MutableStateFlow under its compiled name (it is one, handing on to a
// real one): compareAndSet is i, setting the value is j.
package Vd

import kotlinx.coroutines.flow.MutableStateFlow

class h0_2(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    fun i(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

    fun j(update: Any?) {
        value = update
    }
}
