// Steps of Compose UI's inlined Layout body under an invented name: writing the node's compound
// key hash, and materializing the modifier before opening the content's group.
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda

object ComposeOutlines {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun applyKeyHash(keyHash: Int, composer: Composer, value: Int, block: Function2<*, Int, Unit>) {
        // Always applies; Compose's updater skips an unchanged value.
        composer.updateRememberedValue(keyHash)
        composer.apply(value, block as Any?.(Int) -> Unit)
    }

    @JvmStatic
    fun materializeAndStartGroup(updaterComposer: Composer, materializer: Any, composer: Composer, changed: Int, key: Int) {
        (materializer as ComposableLambda).invoke(SkippableUpdater<Any?>(updaterComposer), composer, changed)
        composer.startReplaceableGroup(key)
    }
}
