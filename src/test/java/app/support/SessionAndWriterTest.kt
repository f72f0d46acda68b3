/*
 * Covers two separate support pieces. Session backend wiring must pass one work context through
 * while network calls stay on IO, with the publishable key read from shared preferences.
 * AbstractCodeWriter is checked through a small subclass for bar-matrix sizing, centring and
 * margins. The same subclass checks the recaptcha-guarded call, which runs with a null token
 * unless email and password sign-in is enforced.
 */
package app.support

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import barcode.EncodeHintType
import com.google.android.gms.internal.firebase_auth_api.zzahk
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import java.util.EnumMap
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recaptcha.RecaptchaHelper

@RunWith(RobolectricTestRunner::class)
class SessionAndWriterTest {

    @Test
    fun sessionIsWiredFromOneWorkContext() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // commit writes synchronously, so the key is stored before the provider is asked for it.
        context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE).edit()
            .putString("key_publishable_key", "pk_test_1").commit()
        // The given context reaches the backend and its locale provider, but the network client
        // keeps Dispatchers.IO.
        val backend = context.createSessionBackend(Dispatchers.Unconfined)
        assertSame(Dispatchers.Unconfined, backend.workContext)
        assertSame(Dispatchers.Unconfined, backend.localeProvider.workContext)
        assertSame(Dispatchers.IO, backend.apiRepository.networkClient.workContext)
        // The publishable key is read through a provider function, which returns the value stored
        // above.
        assertEquals("pk_test_1", backend.apiRepository.analyticsRequestFactory.publishableKeyProvider())
    }

    /** Bars from '1' characters; the protected call records the token it ran with. */
    private class Writer : AbstractCodeWriter() {
        val tokens = mutableListOf<String?>()
        override fun decode(bytes: ByteArray, index: Int, size: Int) = String(bytes, index, size)
        override fun encodeContents(contents: String) = BooleanArray(contents.length) { contents[it] == '1' }
        override fun encodeInto(text: String, bytes: ByteArray, offset: Int, length: Int) = 0
        override fun computeChecksum(byteArray: ByteArray, fromIndex: Int, toIndex: Int) =
            (fromIndex until toIndex).sumOf { byteArray[it].toInt() }
        override fun executeWithToken(token: String?): Task<Any?> {
            tokens += token
            return Tasks.forResult("done")
        }
    }

    @Test
    fun barsAreCentredInAtLeast200Columns() {
        // Fifty characters give fifty modules, and with no hints the matrix is widened to 200 by
        // 200.
        val matrix = Writer().encode("1" + "0".repeat(48) + "1", 0, EnumMap(EncodeHintType::class.java))
        assertEquals(200, matrix.width)
        assertEquals(200, matrix.height)
        // 50 modules plus a margin of 10: 3 columns each, starting at (200 - 150) / 2.
        assertTrue(matrix.get(25, 0) && matrix.get(27, 199) && matrix.get(172, 100) && matrix.get(174, 100))
        assertFalse(matrix.get(24, 0) || matrix.get(28, 0) || matrix.get(175, 0))

        val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        hints[EncodeHintType.MARGIN] = "300"
        // A margin of 300 given as text is still read: 2 modules plus 300 exceed 200, so each
        // module is 1 column, and the modules sit at (302 - 2) / 2 = 150 and 151.
        val wide = Writer().encode("11", 0, hints)
        assertEquals(302, wide.width)
        assertTrue(wide.get(150, 0) && wide.get(151, 0) && !wide.get(149, 0))
        // Empty contents are refused even with a margin hint.
        assertThrows(IllegalArgumentException::class.java) { Writer().encode("", 0, hints) }
        // A block is white when every byte in the range is zero, so indices 1 to 3 hold only
        // zeros, but a range from 0 includes the 5.
        assertTrue(Writer().isWhiteBlock(byteArrayOf(5, 0, 0), 1, 3) && !Writer().isWhiteBlock(byteArrayOf(5, 0, 0), 0, 3))
    }

    @Test
    fun protectedCallRunsWithoutATokenUnlessEnforced() {
        val writer = Writer()
        val action = RecaptchaAction("signInWithPassword")
        val plain = writer.callWithRecaptcha(FirebaseAuth(), "a@b.c", action)
        // Idling the main looper lets the task finish before its result is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("done", plain.result)
        val notEnforced = FirebaseAuth(RecaptchaHelper(zzahk(setOf("PHONE_PROVIDER"))))
        writer.callWithRecaptcha(notEnforced, "a@b.c", action)
        // Without enforcement for email and password, both calls run with a null token.
        assertEquals(listOf<String?>(null, null), writer.tokens)

        val enforced = FirebaseAuth(RecaptchaHelper(zzahk(setOf("EMAIL_PASSWORD_PROVIDER"))))
        val verified = writer.callWithRecaptcha(enforced, "a@b.c", action)
        shadowOf(Looper.getMainLooper()).idle()
        // When enforcement is on, the task ends in failure and executeWithToken is never reached,
        // since tokens still holds only the two earlier entries.
        assertTrue(verified.isComplete)
        assertFalse(verified.isSuccessful)
        assertEquals(2, writer.tokens.size)
    }
}
