// Stands for kotlinx.coroutines' MutableStateFlow under its compiled name: value, compareAndSet (i), set (j).
package Vd

import kotlinx.coroutines.flow.MutableStateFlow

class h0_2(initial: Any?) {
    @JvmField val flow = MutableStateFlow(initial)

    val value: Any? get() = flow.value

    fun i(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)

    fun j(update: Any?) {
        flow.value = update
    }
}
