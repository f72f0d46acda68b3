/*
 * Checks the serialization descriptor helpers. Primitive descriptors are string-kinded and reject
 * blank or built-in names, built descriptors keep their elements in order, and a finished empty
 * set becomes the shared empty set.
 */
package app.support

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DescriptorsTest {

    @Test
    fun descriptorsAreBuiltAndNamesChecked() {
        val primitive = createPrimitiveDescriptor("app.Money")
        assertEquals(PrimitiveKind.STRING, primitive.kind)
        assertThrows(IllegalArgumentException::class.java) { createPrimitiveDescriptor(" ") }
        assertThrows(IllegalArgumentException::class.java) { createPrimitiveDescriptor("kotlin.String") }

        val map = buildSerialDescriptor("app.Map", StructureKind.MAP, arrayOf<SerialDescriptor>(primitive)) {
            element("key", primitive)
            element("value", primitive)
        }
        assertEquals(2, map.elementsCount)
        assertEquals("value", map.getElementName(1))
        // A descriptor with no elements is allowed for the contextual kind but refused for a class
        // kind.
        assertEquals(0, buildEmptySerialDescriptor("app.Empty", SerialKind.CONTEXTUAL, arrayOf()).elementsCount)
        assertThrows(IllegalArgumentException::class.java) { buildEmptySerialDescriptor("app.C", StructureKind.CLASS, arrayOf()) }
    }

    @Test
    fun finishingASetSwapsAnEmptyOneForTheSharedEmptySet() {
        // An empty set is swapped for the shared emptySet instance, while a non-empty one comes
        // back with the same items.
        assertSame(emptySet<Any?>(), emptyIfNoItems(mutableSetOf<Any?>()))
        assertEquals(setOf(1, 2), emptyIfNoItems(linkedSetOf(1, 2)))
    }
}
