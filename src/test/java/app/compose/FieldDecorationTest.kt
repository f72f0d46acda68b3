/*
 * Checks that the field decoration composables provide the content colour, content alpha and text
 * style their content reads, and that the shared field constants give an icon box a 48 dp size.
 * Each test builds a Probe and passes it as the content of a decoration composable. It then
 * composes that composable through the rule and reads back what the probe recorded. Colours are
 * handed to the composables as the packed Long of a Compose Color, so the test colours are
 * converted once, as fields.
 */
package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@OptIn(InternalComposeApi::class)
class FieldDecorationTest {

    @get:Rule
    val rule = createComposeRule()

    /** Content that records the colour, alpha and text colour it is composed with. */
    private class Probe : (Composer, Int) -> Unit {
        // Filled in composition order: index 0 is the content colour, 1 the alpha and 2 the text
        // style, and the assertions index into it on that basis.
        val seen = mutableListOf<Any>()
        // Called directly in place of a composable lambda, so it reads the composition locals
        // through the composer itself, which is what needs the InternalComposeApi opt-in.
        override fun invoke(composer: Composer, changed: Int) {
            seen += composer.consume(LocalContentColor)
            seen += composer.consume(LocalContentAlpha)
            seen += composer.consume(LocalTextStyle)
        }
    }

    /**
     * Invokes a composable held as a plain object the way compiled composable code does, with the
     * current composer and a changed mask of 0, so the object must implement (Composer, Int) -> R.
     */
    @Suppress("UNCHECKED_CAST")
    private fun compose(lambda: Any) = rule.setContent { (lambda as (Composer, Int) -> Any?)(currentComposer, 0) }

    /**
     * Color.value is the packed ULong, and converting it to Long gives the form the decoration
     * classes take; the assertions show the composables turn it back into an equal Color.
     */
    private val red = Color.Red.value.toLong()
    /**
     * Keeps its 0.5 alpha inside the packed value, which the icon test relies on when no alpha is
     * passed.
     */
    private val halfBlue = Color.Blue.copy(alpha = 0.5f).value.toLong()

    @Test
    fun labelIsTintedWithItsColour() {
        val probe = Probe()
        compose(TintedLabel(red, probe))
        rule.waitForIdle()
        // The content colour is the first value the probe recorded.
        assertEquals(Color.Red, probe.seen[0])
    }

    @Test
    fun iconTakesTheGivenAlphaOrItsColoursAlpha() {
        val given = Probe()
        val fromColour = Probe()
        rule.setContent {
            @Suppress("UNCHECKED_CAST")
            (IconComposable(red, 0.3f, given) as (Composer, Int) -> Any?)(currentComposer, 0)
            @Suppress("UNCHECKED_CAST")
            (IconComposable(halfBlue, null, fromColour) as (Composer, Int) -> Any?)(currentComposer, 0)
        }
        rule.waitForIdle()
        // An explicit alpha wins, here 0.3; with null, the icon falls back to the alpha packed
        // into its colour, here 0.5.
        assertEquals(listOf<Any>(Color.Red, 0.3f), given.seen.take(2))
        val halfBlueColour = Color.Blue.copy(alpha = 0.5f)
        assertEquals(listOf<Any>(halfBlueColour, halfBlueColour.alpha), fromColour.seen.take(2))
    }

    @Test
    fun labelStyleMovesFromSubtitleToCaptionWithProgress() {
        val typography = Typography()
        val unfocused = Probe()
        val focused = Probe()
        val bold = Probe()
        rule.setContent {
            @Suppress("UNCHECKED_CAST")
            (ThemedLabel(0f, red, unfocused, false, 0L) as (Composer, Int) -> Any?)(currentComposer, 0)
            @Suppress("UNCHECKED_CAST")
            (ThemedLabel(1f, red, focused, false, 0L) as (Composer, Int) -> Any?)(currentComposer, 0)
            @Suppress("UNCHECKED_CAST")
            (ThemedLabel(1f, red, bold, true, halfBlue) as (Composer, Int) -> Any?)(currentComposer, 0)
        }
        rule.waitForIdle()
        // At progress 0 the content colour is the given red and the text style uses subtitle1's
        // font size; at progress 1 it uses caption's instead.
        assertEquals(Color.Red, unfocused.seen[0])
        assertEquals(typography.subtitle1.fontSize, (unfocused.seen[2] as TextStyle).fontSize)
        assertEquals(typography.caption.fontSize, (focused.seen[2] as TextStyle).fontSize)
        // With the boolean argument true, the last packed colour becomes the text style's colour.
        assertEquals(Color.Blue.copy(alpha = 0.5f), (bold.seen[2] as TextStyle).color)
    }

    @Test
    fun fieldConstantsGiveIconsTheirMinimumSize() {
        // ContentPadding is applied as a modifier to an empty Box, so the box's measured size is
        // exactly the minimum that modifier enforces.
        rule.setContent { Box(ContentDefaults.ContentPadding.testTag("icon")) }
        rule.onNodeWithTag("icon").assertWidthIsEqualTo(48.dp).assertHeightIsEqualTo(48.dp)
        // ZeroColor is stored as a Long, and reading it back as a ULong gives Color.Transparent.
        assertEquals(Color.Transparent, Color(ContentDefaults.ZeroColor.toULong()))
    }
}
