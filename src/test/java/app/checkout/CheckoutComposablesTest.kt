package app.checkout

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.viewmodel.Entry
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutComposablesTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun actionButtonsCallTheirCallback() {
        val clicks = mutableListOf<Any?>()
        val entry = Entry("pm_1", "Card")
        val onEntry = Gd.c_2 { clicks += it; sd.z_2.a }
        compose.setContent {
            Column {
                ComposableRoute(DeferredInvoke(onEntry, entry, 0), 0, 0).invoke(currentComposer, 0)
                ComposableRoute(DeferredInvoke(onEntry, entry, 1), 0, 1).invoke(currentComposer, 0)
                ComposableRoute(Gd.a_2 { clicks += "done"; sd.z_2.a }, 0, 2).invoke(currentComposer, 0)
            }
        }
        compose.onNodeWithText("Continue").performClick()
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText("Done").performClick()
        assertEquals(listOf<Any?>(entry, entry, "done"), clicks)
    }
}
