/*
 * Tests TypedHolder as a reader of push message parameters held in a Bundle of strings. Its
 * getters turn the text into ints, longs, booleans, colour and timing arrays and localized
 * strings, and any value that is missing, empty or malformed reads as null or false instead of
 * throwing. A helper builds a holder from string pairs, so each test states only the keys it
 * needs.
 */
package app.notification

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationParamsTest {
    /**
     * Every value is stored as a string, the form in which the holder reads its input.
     */
    private fun params(vararg pairs: Pair<String, String>) =
        TypedHolder(Bundle().apply { pairs.forEach { putString(it.first, it.second) } })

    @Test
    fun readsTheParametersOfAPushMessage() {
        val source = Bundle().apply {
            putString("gcm.notification.title", "Paid")
            putString("gcm.n.notification_count", "3")
            putString("gcm.n.light_settings", "[\"#FF0000\", 100, 200]")
            putString("gcm.n.vibrate_timings", "[10, 20, 30]")
            putString("gcm.n.event_time", "1700000000000")
            putString("gcm.n.sticky", "true")
        }
        val params = TypedHolder(source)
        // A key under "gcm.notification." is readable under the short "gcm.n." prefix, and the
        // holder copies the bundle, so this later write leaves the title unchanged.
        source.putString("gcm.n.title", "changed later")
        assertEquals("Paid", params.getStringValue("gcm.n.title"))
        assertEquals(3, params.getIntegerValue("gcm.n.notification_count"))
        // The light settings text becomes one colour and two ints: "#FF0000" parses to Color.RED,
        // followed by 100 and 200.
        assertArrayEquals(intArrayOf(Color.RED, 100, 200), params.getLightSettings())
        assertArrayEquals(longArrayOf(10, 20, 30), params.getVibrateTimings())
        assertEquals(1700000000000L, params.getEventTime())
        assertTrue(params.getBooleanValue("gcm.n.sticky"))
        // The static check reads its flag straight from a bundle and accepts the long prefix; "1"
        // counts as set.
        assertTrue(TypedHolder.hasEventFlag(Bundle().apply { putString("gcm.notification.e", "1") }))
    }

    @Test
    fun missingEmptyAndMalformedValuesReadAsNull() {
        val missing = params()
        assertNull(missing.getIntegerValue("gcm.n.notification_count"))
        assertNull(missing.getLightSettings())
        assertNull(missing.getEventTime())
        assertFalse(missing.getBooleanValue("gcm.n.sticky"))
        val empty = params("gcm.n.notification_count" to "", "gcm.n.vibrate_timings" to "")
        assertNull(empty.getIntegerValue("gcm.n.notification_count"))
        assertNull(empty.getVibrateTimings())
        val malformed = params(
            "gcm.n.notification_count" to "three", "gcm.n.event_time" to "soon",
            "gcm.n.vibrate_timings" to "[10", "gcm.n.body_loc_args" to "{}"
        )
        assertNull(malformed.getIntegerValue("gcm.n.notification_count"))
        assertNull(malformed.getEventTime())
        assertNull(malformed.getVibrateTimings())
        // An object where an array belongs gives null args, just as the broken array gives null
        // timings.
        assertNull(malformed.getLocArgs("gcm.n.body"))
        assertThrows(NullPointerException::class.java) { TypedHolder(null as Bundle?) }
    }

    @Test
    fun lightSettingsAndVibrateTimingsNeedTheirShape() {
        // Light settings need exactly a colour and two numbers, and the colour must parse and must
        // not be all zero; vibrate timings need more than one entry.
        assertNull(params("gcm.n.light_settings" to "[\"#FF0000\", 100]").getLightSettings())
        assertNull(params("gcm.n.light_settings" to "[\"#000000\", 100, 200]").getLightSettings())
        assertNull(params("gcm.n.light_settings" to "[\"notacolor\", 100, 200]").getLightSettings())
        assertNull(params("gcm.n.vibrate_timings" to "[10]").getVibrateTimings())
    }

    @Test
    fun localizedTextComesFromTheLiteralOrTheNamedResource() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val res = context.resources
        // A literal value wins over its localization key; without one, the key names a string
        // resource looked up in the given package, and an unknown name gives null.
        assertEquals("Hi", params("gcm.n.body" to "Hi", "gcm.n.body_loc_key" to "ok").getLocalizedString(res, "android", "gcm.n.body"))
        assertEquals(res.getString(android.R.string.ok), params("gcm.n.body_loc_key" to "ok").getLocalizedString(res, "android", "gcm.n.body"))
        assertNull(params("gcm.n.body_loc_key" to "no_such_string").getLocalizedString(res, "android", "gcm.n.body"))
        // getLocArgs appends the args suffix to the given key and turns every entry into text, so
        // 2 becomes "2".
        assertArrayEquals(arrayOf("a", "2"), params("gcm.n.body_loc_args" to "[\"a\", 2]").getLocArgs("gcm.n.body"))
    }

    @Test
    fun analyticsExtrasKeepOnlyAnalyticsKeysAndSender() {
        val stripped = params("google.c.a.c_id" to "7", "from" to "sender", "gcm.n.title" to "t").stripNonAnalyticsExtras()
        // Only keys starting with "google.c.a." and the sender key "from" survive; the title is
        // removed.
        assertEquals(setOf("google.c.a.c_id", "from"), stripped.keySet())
    }
}
