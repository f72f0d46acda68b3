// Stand-ins for Compose animation-core's spec types under the names the heap list uses:
// ItemSpec is FloatAnimationSpec, FloatItemSpec is FloatSpringSpec.
package app.collections

import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec

typealias ItemSpec = FloatAnimationSpec

typealias FloatItemSpec = FloatSpringSpec
