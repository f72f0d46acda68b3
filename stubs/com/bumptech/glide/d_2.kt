// Stand-in under one compiled name for small flow helpers (a StateFlow mapped or combined from
// others, a fixed StateFlow); hands on to kotlinx.coroutines.
package com.bumptech.glide

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

object d_2 {
    /** A StateFlow whose value is [transform] of [flow]'s. */
    @JvmStatic
    fun <A, B> T(flow: StateFlow<A>, transform: (A) -> B): StateFlow<B> =
        DerivedStateFlow({ transform(flow.value) }) { flow.map(transform) }

    /** A StateFlow holding [value] for good. */
    @JvmStatic
    fun <A> g0(value: A): StateFlow<A> = MutableStateFlow(value).asStateFlow()

    /** A StateFlow whose value is [transform] of both flows' values. */
    @JvmStatic
    fun <A, B, C> s(first: StateFlow<A>, second: StateFlow<B>, transform: (A, B) -> C): StateFlow<C> =
        DerivedStateFlow({ transform(first.value, second.value) }) { combine(first, second, transform) }

    private class DerivedStateFlow<T>(
        private val read: () -> T,
        private val changes: () -> kotlinx.coroutines.flow.Flow<T>,
    ) : StateFlow<T> {
        override val value: T get() = read()
        override val replayCache: List<T> get() = listOf(value)

        override suspend fun collect(collector: FlowCollector<T>): Nothing {
            changes().distinctUntilChanged().collect(collector)
            awaitCancellation()
        }
    }
}
