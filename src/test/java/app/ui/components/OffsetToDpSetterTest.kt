/*
 * Measures a 30 by 40 dp box at xhdpi and checks that OffsetToDpSetter turns the pixel height back
 * into dp. It does so both when fed layout coordinates and when fed a size. Each setter writes
 * into its own mutable dp state, which is read once the composition is idle.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class OffsetToDpSetterTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun measuredHeightIsStoredInDpFromCoordinatesOrSize() {
        val fromCoordinates = mutableStateOf(0.dp)
        val fromSize = mutableStateOf(0.dp)
        compose.setContent {
            val density = LocalDensity.current
            // Variant 0 is fed the LayoutCoordinates from onGloballyPositioned, and variant 2 the
            // IntSize from onSizeChanged. Both hold the same density for the px to dp division.
            val positioned = OffsetToDpSetter(density, fromCoordinates, 0)
            val sized = OffsetToDpSetter(density, fromSize, 2)
            Box(
                Modifier.size(30.dp, 40.dp)
                    .onGloballyPositioned { positioned(it) }
                    .onSizeChanged { sized(it) }
            )
        }
        compose.runOnIdle {
            // The 0.01 tolerance absorbs float rounding in that division.
            assertEquals(40f, fromCoordinates.value.value, 0.01f)
            assertEquals(40f, fromSize.value.value, 0.01f)
        }
    }
}
