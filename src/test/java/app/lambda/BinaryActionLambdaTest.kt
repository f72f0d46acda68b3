/*
 * Checks BinaryActionLambda, whose id picks a two-argument reducer. For ids 1, 10, 17, 20 and 99,
 * the reducer stores the second argument, a request result, in one field of the state given first.
 * Each expected value is a default state with only that field set, so the reducer is shown to
 * change no other field.
 */
package app.lambda

import card.CardState
import contact.ContactState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import page.PageState
import screen.Fail
import screen.Success
import settings.SettingsState

@RunWith(RobolectricTestRunner::class)
class BinaryActionLambdaTest {
    @Test
    fun reducersKeepTheResultInTheirField() {
        val done = Success("done")
        val failed = Fail<String>(IllegalStateException("down"))
        assertEquals(SheetState(currentPill = done), BinaryActionLambda(1).invoke(SheetState(), done))
        assertEquals(CardState(headerStyle = done), BinaryActionLambda(10).invoke(CardState(), done))
        assertEquals(ContactState(contactStyle = done), BinaryActionLambda(17).invoke(ContactState(), done))
        // A failed grid request is not kept: the field goes back to not started.
        assertEquals(PageState(), BinaryActionLambda(20).invoke(PageState(grid4x4 = done), failed))
        assertEquals(PageState(grid4x4 = done), BinaryActionLambda(20).invoke(PageState(), done))
        // Ids past the last one act as 28.
        assertEquals(SettingsState(themeStyle = failed), BinaryActionLambda(99).invoke(SettingsState(), failed))
        // Id 7 works on booleans: two false inputs give true, and false with true gives false.
        assertEquals(true, BinaryActionLambda(7).invoke(false, false))
        assertEquals(false, BinaryActionLambda(7).invoke(false, true))
    }
}
