// Compose runtime's Composer members under the compiled names the lambdas of this package call,
// each handing on to the real member.
package app.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

internal fun Composer.z(): Boolean = skipping

internal fun Composer.N() = skipToGroupEnd()

internal fun Composer.U(key: Int) = startReplaceGroup(key)

/**
 * The Boolean is ignored: every call ends the current replace group the same way.
 */
internal fun Composer.q(@Suppress("UNUSED_PARAMETER") unused: Boolean) = endReplaceGroup()

internal fun Composer.I(): Any? = rememberedValue()

internal fun Composer.d0(value: Any?) = updateRememberedValue(value)

@OptIn(InternalComposeApi::class)
internal fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

internal fun Composer.f(value: Any?): Boolean = changed(value)

internal fun Composer.g(value: Boolean): Boolean = changed(value)

internal fun Composer.h(value: Any?): Boolean = changedInstance(value)

internal fun Composer.T(key: Int) = startReplaceableGroup(key)

@OptIn(InternalComposeApi::class)
internal val Composer.P: Int get() = compoundKeyHash

internal fun Composer.m() = currentCompositionLocalMap

internal fun Composer.X() = startReusableNode()

internal val Composer.O: Boolean get() = inserting

internal fun <T> Composer.l(factory: () -> T) = createNode(factory)

internal fun Composer.g0() = useNode()
