package com.bumptech.glide

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import results.LoadResult
import stripetheme.LocalStripeShapes

/** Helpers in one class: state flows derived from others or fixed, and border widths from the payment theme; e is a key code; remote images. */
object d_2 {
    /** The key code of a native key code (Compose UI's Key). */
    @JvmStatic
    fun e(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode

    /** A state flow mapped into a derived one. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun T(flow: StateFlow<*>, mapper: Function1<*, *>): LoadResult =
        LoadResult(flow as StateFlow<Any?>, mapper as (Any?) -> Any?)

    /** A StateFlow holding [value] for good. */
    @JvmStatic
    fun <A> g0(value: A): StateFlow<A> = MutableStateFlow(value).asStateFlow()

    /** A StateFlow whose value is [transform] of both flows' values. */
    @JvmStatic
    fun <A, B, C> s(first: StateFlow<A>, second: StateFlow<B>, transform: (A, B) -> C): StateFlow<C> =
        DerivedStateFlow({ transform(first.value, second.value) }) { combine(first, second, transform) }

    /** The state of [transform] over four state flows, read afresh from them. */
    @JvmStatic
    fun u(
        first: StateFlow<Any?>,
        second: StateFlow<Any?>,
        third: StateFlow<Any?>,
        fourth: StateFlow<Any?>,
        transform: (Any?, Any?, Any?, Any?) -> Any?,
    ): StateFlow<Any?> = DerivedStateFlow({ transform(first.value, second.value, third.value, fourth.value) }) {
        // combine emits once each source has a value, which state flows have from the start.
        combine(first, second, third, fourth, transform)
    }

    /**
     * A StateFlow computed on demand: value reads the sources on every access, so it holds no
     * cached copy that could go stale.
     */
    private class DerivedStateFlow<T>(private val read: () -> T, private val changes: () -> Flow<T>) : StateFlow<T> {
        override val value: T get() = read()
        /**
         * The replay cache always holds exactly one value, the current one.
         */
        override val replayCache: List<T> get() = listOf(value)

        /**
         * Collection never returns normally: after the combined flow ends, it waits until
         * cancelled, as a StateFlow's collect must.
         */
        override suspend fun collect(collector: FlowCollector<T>): Nothing {
            // distinctUntilChanged keeps equal consecutive results from reaching the collector
            // twice.
            changes().distinctUntilChanged().collect(collector)
            awaitCancellation()
        }
    }

    /** The border width of a field in error (the theme's selected width). */
    @JvmStatic
    @Composable
    fun L(): Dp = LocalStripeShapes.current.borderStrokeWidthSelected.dp

    /** The theme's plain border width. */
    @JvmStatic
    @Composable
    fun H(): Dp = LocalStripeShapes.current.borderStrokeWidth.dp

    /**
     * The slot of an image loaded from url, described for accessibility. No image loader is in the
     * build, so the slot stays empty.
     */
    @JvmStatic
    @Composable
    fun o(url: String, contentDescription: String?) {
        // Without a description the semantics block sets nothing.
        val description = Modifier.semantics { if (contentDescription != null) this.contentDescription = contentDescription }
        // The box is always 40 dp square, whatever the image would be.
        Box(modifier = Modifier.size(40.dp).then(description))
    }

    /** Preview of the bank screen. */
    @JvmStatic
    fun j(changed: Int, composer: androidx.compose.runtime.Composer) = app.lambda.Preview.show("Bank", 3, changed, composer)

    /** The list's items: a click hands one to [onSelect], its remove button to [onRemove]. */
    @JvmStatic
    fun h(list: app.ui.list.ListState, onSelect: ((Any?) -> Unit)?, onRemove: ((Any?) -> Unit)?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.renderIn(composer) {
            androidx.compose.foundation.layout.Column {
                // A null title draws no line.
                list.title?.let { androidx.compose.material.Text(it) }
                list.items.forEach { item ->
                    androidx.compose.foundation.layout.Row {
                        // A null onSelect makes the click do nothing.
                        androidx.compose.material.Text(item.toString(), Modifier.clickable { onSelect?.invoke(item) })
                        // Without onRemove, no remove button is drawn.
                        onRemove?.let {
                            androidx.compose.material.TextButton(onClick = { it(item) }) {
                                androidx.compose.material.Text(androidx.compose.ui.res.stringResource(app.R.string.checkout_remove))
                            }
                        }
                    }
                }
            }
        }

    /** The summary's title and [label] with its total, in [style]. */
    @JvmStatic
    fun k(summary: app.ui.summary.SummaryState, style: androidx.compose.ui.text.TextStyle, label: String, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.renderIn(composer) {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material.Text(summary.title, style = style)
                // The label and total are joined by one space; for example, label "Total" with
                // total 12 gives "Total 12".
                androidx.compose.material.Text("$label ${summary.total}", style = style)
            }
        }

    /** Material's disabled content alpha, for Java callers that pass the composer in. */
    @JvmStatic
    fun H(changed: Int, composer: Composer): Float = contentAlpha(composer) { ContentAlpha.disabled }

    /** Material's medium content alpha, for Java callers that pass the composer in. */
    @JvmStatic
    fun M(composer: Composer): Float = contentAlpha(composer) { ContentAlpha.medium }

    /**
     * The composable getter runs with the caller's composer, and changed is passed as 0.
     */
    private fun contentAlpha(composer: Composer, alpha: @Composable () -> Float): Float {
        @Suppress("UNCHECKED_CAST")
        return (alpha as (Composer, Int) -> Float)(composer, 0)
    }

    /** A notice pane's message, with the composer real Compose passes in. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun c(message: String, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.lambda.draw(composer) { androidx.compose.material.Text(message) }

    /** A loading spinner in [modifier], shown only once [durationMillis] have passed, so a short wait shows none. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun g(changed: Int, durationMillis: Long, composer: Composer, modifier: Modifier) =
        app.lambda.draw(composer) { t9.z_2.afterDelay(durationMillis) { androidx.compose.material.CircularProgressIndicator(modifier) } }
}
