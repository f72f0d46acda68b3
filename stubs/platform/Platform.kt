// Stand-ins for Compose UI platform names: the infinite-animation policy's key (FramePolicy), a mutable
// reference (ReferenceHolder) and the composition local a node observes (PlatformLocals.local,
// LocalDensity).
package platform

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.LocalDensity
import kotlin.coroutines.CoroutineContext

object FramePolicy {
    @JvmField val Key: CoroutineContext.Key<InfiniteAnimationPolicy> = InfiniteAnimationPolicy.Key
}

class ReferenceHolder(@JvmField var value: Any?)

object PlatformLocals {
    @JvmField val local: CompositionLocal<*> = LocalDensity
}
