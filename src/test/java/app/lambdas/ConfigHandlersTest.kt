/*
 * Calls each of the three ConfigHandlers on the same text and checks their distinct answers: Unit,
 * false and true.
 */
package app.lambdas

import org.junit.Assert.assertEquals
import org.junit.Test

class ConfigHandlersTest {
    @Test
    fun eachVariantAnswersInItsOwnWay() {
        val answers = listOf(ConfigHandlers.IGNORE_CONFIGURATION, ConfigHandlers.ALWAYS_FALSE, ConfigHandlers.FORWARD).map { it("text") }
        assertEquals(listOf(Unit, false, true), answers)
    }
}
