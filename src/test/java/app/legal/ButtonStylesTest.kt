/*
 * Reads the colours, elevations and ripple colours of PrimaryStyle and SecondaryStyle inside a
 * composition and compares them with the theme afterwards. Primary is raised 2dp on the primary
 * colour, keeps that background when disabled, and dims its disabled content to 40% alpha.
 * Secondary is flat with onSecondary content. ButtonRippleTheme maps primary to DefaultRippleColor
 * and secondary to the accent colour, while any other ButtonStyle finds no branch in its when.
 */
package app.legal

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.DefaultRippleColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ButtonStylesTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun primaryIsRaisedOnThePrimaryColourAndSecondaryIsFlat() {
        // The values can only be read during composition, so they are captured in a map and
        // asserted after waitForIdle.
        val seen = mutableMapOf<String, Any>()
        rule.setContent {
            val interaction = remember { MutableInteractionSource() }
            val primary = PrimaryStyle.instance.buttonColors()
            seen["primaryBackground"] = primary.backgroundColor(true).value
            seen["primaryDisabledContent"] = primary.contentColor(false).value
            seen["primaryDisabledBackground"] = primary.backgroundColor(false).value
            seen["secondaryContent"] = SecondaryStyle.instance.buttonColors().contentColor(true).value
            seen["primaryElevation"] = PrimaryStyle.instance.buttonElevation().elevation(true, interaction).value
            seen["secondaryElevation"] = SecondaryStyle.instance.buttonElevation().elevation(true, interaction).value
            seen["colors"] = AppTheme.colors
            seen["primaryRipple"] = ButtonRippleTheme(PrimaryStyle.instance).defaultColor()
            seen["secondaryRipple"] = ButtonRippleTheme(SecondaryStyle.instance).defaultColor()
        }
        rule.waitForIdle()
        val colors = seen["colors"] as app.theme.AppColors
        assertEquals(colors.primary, seen["primaryBackground"])
        assertEquals(colors.primary, seen["primaryDisabledBackground"])
        assertEquals(colors.onPrimary.copy(alpha = 0.4f), seen["primaryDisabledContent"])
        assertEquals(colors.onSecondary, seen["secondaryContent"])
        assertEquals(2.dp, seen["primaryElevation"] as Dp)
        assertEquals(0.dp, seen["secondaryElevation"] as Dp)
        assertEquals(DefaultRippleColor, seen["primaryRipple"])
        assertEquals(colors.accent, seen["secondaryRipple"] as Color)
    }

    @Test
    fun aStyleOfAnotherKindHasNoRipple() {
        // Both overrides throw UnsupportedOperationException, so the test passes only if
        // defaultColor fails on its when before reaching either of them.
        val other = object : app.buttons.ButtonStyle() {
            override fun shape(composer: androidx.compose.runtime.Composer) = throw UnsupportedOperationException()
            override fun colors(composer: androidx.compose.runtime.Composer) = throw UnsupportedOperationException()
        }
        // The exception surfaces through setContent, since the composition runs there.
        assertThrows(NoWhenBranchMatchedException::class.java) {
            rule.setContent { ButtonRippleTheme(other).defaultColor() }
        }
    }
}
