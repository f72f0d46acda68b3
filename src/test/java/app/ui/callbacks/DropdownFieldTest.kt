/*
 * Covers a dropdown and a text-tap callback. The first test drives DropdownFieldController through
 * DropdownFieldUI: it opens the menu, picks an item and checks that the form entry carries the raw
 * value rather than the display text. The second builds ItemCallback instances over one shared
 * layout state: one stores the text layout, and the other turns a tap position into a character
 * offset once that layout exists.
 */
package app.ui.callbacks

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DropdownFieldTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Raw and display items pair up by position.
     */
    private val config = object : DropdownConfig {
        override fun label() = app.R.string.app_name
        override fun rawItems() = listOf("a", "b", "c")
        override fun displayItems() = listOf("Ay", "Bee", "Cee")
        // Maps raw to display by index, for example "b" at index 1 to "Bee". An unlisted raw value
        // gives index -1 and falls back to itself.
        override fun convertFromRaw(rawValue: String) = displayItems().getOrElse(rawItems().indexOf(rawValue)) { rawValue }
        override fun isSingleChoiceDisabled() = false
        override fun isCompact() = false
    }

    @Test
    fun choiceFromMenuGivesFormTheRawValue() {
        // Starting raw value "b" shows as "Bee", which is what the first click opens.
        val controller = DropdownFieldController(config, "b")
        rule.setContent { DropdownFieldUI(controller, true) }
        rule.onNodeWithText("Bee").performClick()
        // Picking from the open menu sets the controller to the raw "c".
        rule.onNodeWithText("Cee").performClick()
        rule.waitForIdle()
        // The entry holds the raw value and a true second field.
        assertEquals(FormFieldEntry("c", true), controller.formFieldValue().value)
        // The menu closes after a choice, so the other items are gone.
        rule.onNodeWithText("Ay").assertDoesNotExist()
        controller.onRawValueChange("unknown")
        // An unlisted raw value leaves the field showing "Ay", the first display item.
        assertEquals("Ay", controller.fieldValue.value)
    }

    @Test
    fun tapOnFirstCharacterOfTextGivesItsOffset() {
        val layout = mutableStateOf<Any?>(null)
        val offsets = mutableListOf<Any?>()
        // Tap handler reading the shared layout state.
        val tap = ItemCallback({ offsets.add(it) }, layout, 2)
        // No layout has been stored yet, so this tap reports nothing.
        tap(Offset(1f, 1f))
        assertEquals(0, offsets.size)
        // This instance stores each text layout result into the shared state.
        rule.setContent { BasicText("link text", onTextLayout = { ItemCallback({}, layout, 1)(it) }) }
        rule.waitForIdle()
        val box = (layout.value as androidx.compose.ui.text.TextLayoutResult).getBoundingBox(0)
        // A point just inside the first character's box maps to offset 0.
        tap(Offset(box.left + 1f, box.center.y))
        assertEquals(listOf<Any?>(0), offsets)
    }
}
