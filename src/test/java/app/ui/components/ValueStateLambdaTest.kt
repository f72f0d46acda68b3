/*
 * Checks that ValueStateLambda variants read their state when invoked. A float sets a graphics
 * layer's scaleY, and a dp becomes translationY in pixels. Variant 8 answers a Boolean for a given
 * value, and variant 9 writes button semantics that are disabled while the state is null.
 */
package app.ui.components

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.unit.dp
import app.ui.payment.ButtonClickState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValueStateLambdaTest {
    @Test
    fun layerSheetAndSemanticsRulesReadTheStateAtCallTime() {
        val layer = GraphicsLayerScope()
        ValueStateLambda(mutableStateOf(0.5f), 0).invoke(layer)
        ValueStateLambda(mutableStateOf(3.dp), 4).invoke(layer)
        assertEquals(0.5f, layer.scaleY, 0f)
        // The dp is converted with the layer's own density, so 3dp becomes 3 times that density in
        // pixels.
        assertEquals(3f * layer.density, layer.translationY, 0f)

        val active = mutableStateOf(ub.o_2(c = ub.n_2.Active))
        assertFalse(ValueStateLambda(active, 8).invoke(N.m1_2.Hidden) as Boolean)
        // With the held value built around Active, Hidden yields false and Shown yields true.
        assertTrue(ValueStateLambda(active, 8).invoke(N.m1_2.Shown) as Boolean)

        val button = mutableStateOf<ButtonClickState?>(null)
        // A fresh configuration for each call shows that each result reflects the state's value at
        // that call only.
        val disabled = SemanticsConfiguration().also { ValueStateLambda(button, 9).invoke(it) }
        assertEquals(Role.Button, disabled[SemanticsProperties.Role])
        assertTrue(SemanticsProperties.Disabled in disabled)
        // Once the state holds ButtonClickState(true), the Disabled property is no longer written.
        button.value = ButtonClickState(true)
        val enabled = SemanticsConfiguration().also { ValueStateLambda(button, 9).invoke(it) }
        assertFalse(SemanticsProperties.Disabled in enabled)
    }
}
