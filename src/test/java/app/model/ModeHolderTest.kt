/*
 * Exercises several ModeHolder constructors and two disk caches. One ModeHolder form parses intent
 * JSON into payment or setup models and stamps each with a time from a supplied clock; another
 * builds a labelled description string; another describes a database. The cache test checks that
 * editors lock a key, write into temporary files and release the key when done.
 */
package app.model

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import database.DatabaseId
import diskcache.DiskCache
import java.io.File
import lrucache.LruDiskCache
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payments.IntentCaptureMethod
import payments.PaymentIntentModel
import payments.PaymentModeParams
import payments.SetupIntentModel
import payments.SetupModeParams

@RunWith(RobolectricTestRunner::class)
class ModeHolderTest {
    private val filesDir: File get() = ApplicationProvider.getApplicationContext<Context>().filesDir

    @Test
    fun parsesDeferredPaymentIntent() {
        var clock = 100L
        val params = PaymentModeParams(1099, "eur", PaymentModeParams.CaptureMethod.Manual, "off_session")
        // The clock lambda post-increments, so successive parses read 100 and then 101; the id
        // comes from the constructor, not from the JSON.
        val parser = ModeHolder("pi_1", params, true) { clock++ }
        val json = JSONObject("""{"payment_method_types":["card","sepa_debit"],
            "unactivated_payment_method_types":["IDEAL"],"link_funding_sources":["CARD","Bank_Account"],
            "country_code":"DE"}""")
        // Method types are kept as given, while unactivated methods and funding sources are
        // lowercased: "IDEAL" becomes "ideal" and "Bank_Account" becomes "bank_account".
        val model = parser.parse(json) as PaymentIntentModel
        assertEquals("pi_1", model.id)
        assertEquals(listOf("card", "sepa_debit"), model.paymentMethodTypes)
        assertEquals(listOf("ideal"), model.unactivatedPaymentMethods)
        assertEquals(listOf("card", "bank_account"), model.linkFundingSources)
        assertEquals("DE", model.countryCode)
        assertEquals(IntentCaptureMethod.Manual, model.captureMethod)
        assertEquals(100L, model.created)
        // A second parse of the same JSON calls the clock again instead of reusing the first time.
        assertEquals(101L, (parser.parse(json) as PaymentIntentModel).created)
    }

    @Test
    fun missingAndMalformedFields() {
        // SetupModeParams makes the parser return a SetupIntentModel, and this clock always
        // answers 7.
        val parser = ModeHolder("seti_1", SetupModeParams(null), false) { 7L }
        val empty = parser.parse(JSONObject()) as SetupIntentModel
        assertEquals(emptyList<String>(), empty.paymentMethodTypes)
        assertEquals(emptyList<String>(), empty.unactivatedPaymentMethods)
        assertEquals(emptyList<String>(), empty.linkFundingSources)
        assertNull(empty.countryCode)
        assertEquals(7L, empty.created)

        // A field of the wrong kind counts as missing; array entries are read as text.
        val odd = parser.parse(JSONObject("""{"payment_method_types":"card","country_code":null,
            "link_funding_sources":[5,"US_BANK"]}""")) as SetupIntentModel
        assertEquals(emptyList<String>(), odd.paymentMethodTypes)
        assertNull(odd.countryCode)
        assertEquals(listOf("5", "us_bank"), odd.linkFundingSources)
    }

    @Test
    fun cacheEditorsWriteDirtyFilesAndAbort() {
        val dir = File(filesDir, "lru")
        val cache = LruDiskCache(dir, 1)
        val editor = cache.edit("k")!!
        // While the first editor is open the key is locked, so a second edit returns null.
        assertNull(cache.edit("k"))
        editor.newOutputStream().use { it.write("abc".toByteArray()) }
        assertTrue(dir.isDirectory)
        // Data goes to a temporary file named after the key plus ".0.tmp" inside the cache folder,
        // which the write creates.
        assertEquals("abc", File(dir, "k.0.tmp").readText())
        // complete() discards the temporary file here, and afterwards the editor refuses new
        // streams.
        editor.complete()
        assertFalse(File(dir, "k.0.tmp").exists())
        assertThrows(IllegalStateException::class.java) { editor.newOutputStream() }

        val files = DiskCache(File(filesDir, "disk"), 2)
        val fileEditor = files.edit("img")!!
        // getFile creates the parent folder and returns the temporary path without writing
        // anything to it.
        val file = fileEditor.getFile()!!
        assertEquals(File(filesDir, "disk/img.0.tmp"), file)
        assertTrue(file.parentFile!!.isDirectory)
        file.writeText("x")
        fileEditor.complete()
        assertFalse(file.exists())
        // Once the editor completes, the key is free for a new edit.
        assertTrue(files.edit("img") != null)
    }

    @Test
    fun describesValuesAndDatabase() {
        val helper = ModeHolder("Label")
        // addValue takes the value first and the name second; a null name prints the bare value,
        // and an int array prints its elements.
        helper.addValue(intArrayOf(1, 2), "a")
        helper.addValue(null, "gone")
        helper.putInt("n", 3L)
        helper.putString("s", null)
        helper.addValue("v", null)
        assertEquals("Label{a=[1, 2], gone=null, n=3, s=null, v}", helper.toString())
        // Setting flag drops the null entry added with addValue, while the null from putString
        // stays.
        helper.flag = true
        assertEquals("Label{a=[1, 2], n=3, s=null, v}", helper.toString())

        // toString shows the database id and the host; the other two arguments do not appear.
        val info = ModeHolder(DatabaseId("p", "(default)"), "key", "firestore.example", true)
        assertEquals("DatabaseInfo(databaseId:DatabaseId(projectId=p, database=(default)) host:firestore.example)", info.toString())
    }
}
