package com.bumptech.glide

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/** State-flow helpers (compiled name kept): state flows derived from others without a scope of their own. */
object d_2 {
    /** The state of [transform] over two state flows, read afresh from them. */
    @JvmStatic
    fun s(first: StateFlow<Any?>, second: StateFlow<Any?>, transform: (Any?, Any?) -> Any?): StateFlow<Any?> =
        DerivedStateFlow({ transform(first.value, second.value) }, combine(first, second, transform))

    /** The state of [transform] over four state flows, read afresh from them. */
    @JvmStatic
    fun u(
        first: StateFlow<Any?>,
        second: StateFlow<Any?>,
        third: StateFlow<Any?>,
        fourth: StateFlow<Any?>,
        transform: (Any?, Any?, Any?, Any?) -> Any?,
    ): StateFlow<Any?> = DerivedStateFlow(
        { transform(first.value, second.value, third.value, fourth.value) },
        combine(first, second, third, fourth, transform),
    )

    private class DerivedStateFlow(private val read: () -> Any?, private val flow: Flow<Any?>) : StateFlow<Any?> {
        override val value: Any? get() = read()
        override val replayCache: List<Any?> get() = listOf(value)

        override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
            flow.distinctUntilChanged().collect(collector)
            error("a state flow never completes")
        }
    }
}
