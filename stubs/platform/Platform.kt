// Stand-ins for Compose UI platform names: the infinite-animation policy (FramePolicy), a mutable
// reference (ReferenceHolder) and the composition local a node observes (PlatformLocals.local,
// LocalDensity).
package platform

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.LocalDensity

typealias FramePolicy = androidx.compose.ui.platform.InfiniteAnimationPolicy

class ReferenceHolder(@JvmField var value: Any?)

object PlatformLocals {
    @JvmField val local: CompositionLocal<*> = LocalDensity
}
