/*
 * Drives the result and browser handling of two bank account activities under Robolectric. In the
 * first test, values written to the activity's state flow should start an ACTION_VIEW intent or
 * finish the activity with a parcelable result, and afterwards the state's f field is null. In the
 * second, collecting a flow with EffectCollector finishes the activity with its result under the
 * contract's extra key. The main looper is idled after each write so the state's collector runs
 * before the asserts.
 */
package app.lambdas

import android.content.Intent
import android.os.Looper
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EffectCollectorTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun bankLinkingEffectsOpenTheBrowserThenFinishWithTheResult() {
        val activity = Robolectric.buildActivity(FinancialConnectionsSheetNativeActivity::class.java).setup().get()
        val state = activity.k().c
        state.value = T9.g_2(null, T9.i_2("https://example.com/auth"))
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.com/auth", started.dataString)
        assertNull((state.value as T9.g_2).f)

        state.value = T9.g_2(null, T9.h_2(Wa.f_2("linked")))
        idle()
        assertTrue(activity.isFinishing)
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(activity).resultCode)
        assertEquals("linked", (shadowOf(activity).resultIntent.getParcelableExtra<Wa.f_2>("result"))!!.a)
        assertNull((state.value as T9.g_2).f)
    }

    @Test
    fun collectBankAccountResultTravelsUnderTheContractKey() {
        val activity = Robolectric.buildActivity(CollectBankAccountActivity::class.java).setup().get()
        // runBlocking collects the one-element flow to its end before returning, so the activity
        // is already finishing when the asserts run.
        runBlocking { flowOf(Xa.e_2("done")).collect(EffectCollector(activity, 5)) }
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent.getParcelableExtra<Wa.f_2>(
            "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result")
        assertEquals("done", result!!.a)
    }
}
