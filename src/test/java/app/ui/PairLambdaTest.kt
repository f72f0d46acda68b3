/*
 * Renders two PairLambda overloads. The field overload draws a checkbox labelled by the field's
 * string resource; toggling it sets the field's own checked state and then calls the callback. The
 * menu overload draws its text and runs its action on click. The shared events list shows the
 * order of the two callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.R
import forms.CheckboxField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PairLambdaTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun fieldKindChecksTheFieldThenCallsBackAndMenuKindRunsItsAction() {
        // Its label resource resolves to "Continue", which is what the text lookup below finds.
        val field = CheckboxField(R.string.checkout_primary_action)
        val events = mutableListOf<String>()
        compose.setContent {
            Column {
                PairLambda(field, true, false, { events += "changed" }, 0).invoke(currentComposer, 0)
                PairLambda(true, true, { events += "menu" }, "Remove", 0).invoke(currentComposer, 0)
            }
        }
        compose.onNodeWithText("Continue").assertExists()
        // The checkbox is the only toggleable node, so this finds it without a tag.
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("Remove").performClick()
        // The field holds the checked state itself; the callback only records that a change
        // happened.
        assertTrue(field.isChecked.value)
        assertEquals(listOf("changed", "menu"), events)
    }
}
