// Compose UI's MotionDurationScale of a window (MotionDurationScaleImpl) under its compiled name:
// a holds the scale factor that animations read.
package A0

import androidx.compose.ui.MotionDurationScale

class L0_2 : MotionDurationScale {
    @JvmField
    val a = S.a0_2(1f)

    override val scaleFactor: Float
        get() = a.value as Float
}
