/*
 * Tests the bank account sheet launch path and the fragment that turns sheet results into result
 * maps. The first test builds a launcher on a created but not yet started activity, then feeds two
 * activity results through Robolectric's shadow and checks that both reach the callback in order.
 * The second adds the fragment to a host activity and passes it canceled, failed and completed
 * results. It then reads the error code, error message and session id from the resolved maps and
 * checks that the fragment is removed once the main looper runs.
 */
package app.bankaccount

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.bankaccount.launch.DordeVikLauncher
import app.bridge.ResultMap
import app.common.LauncherWrapper
import app.connections.Session
import app.dordevik.DordeVikSheetFragment
import com.stripe.android.financialconnections.FinancialConnectionsSheetResult
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DordeVikLauncherTest {
    /**
     * Collects every result the launcher callback delivers, in arrival order.
     */
    private val results = ArrayList<FinancialConnectionsSheetResult>()

    @Test
    fun launchedSheetDeliversItsResultToTheCallback() {
        val controller = Robolectric.buildActivity(CollectBankAccountActivity::class.java).create()
        val activity = controller.get()
        // The launcher is created between create() and start(), before the activity becomes
        // visible.
        val holder = DordeVikLauncher.createLauncher(activity) { results.add(it) }
        controller.start().resume()
        val shadow = shadowOf(activity)
        val sheet = FinancialConnectionsSheetResult.Completed(Session("fcsess_1", listOf("acct_1")))
        (holder.launcher as LauncherWrapper).present(Intent("sheet"))
        // receiveResult matches the started intent and returns RESULT_OK with the result in the
        // "result" extra, which reaches the callback unchanged.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("result", sheet))
        (holder.launcher as LauncherWrapper).present(Intent("sheet"))
        // A canceled result with no data reaches the callback as Canceled, so the list ends with
        // the completed sheet followed by Canceled.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf(sheet, FinancialConnectionsSheetResult.Canceled), results)
    }

    @Test
    fun fragmentResolvesItsPromiseAndLeaves() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val resolved = ArrayList<Any?>()
        // The context points at the host activity, the one the fragment was added to.
        val context = DordeVikSheetFragment.ModuleContext().apply { currentActivity = host }
        val fragment = DordeVikSheetFragment({ resolved.add(it) }, context)
        host.supportFragmentManager.beginTransaction().add(fragment, "sheet").commitNow()

        // Each result resolves one map in order: a cancel gives the error code "Canceled", a
        // failure carries the exception message, and a completion carries the session id.
        fragment.onDordeVikSheetForDataResult(FinancialConnectionsSheetResult.Canceled)
        assertEquals("Canceled", ((resolved[0] as ResultMap)["error"] as ResultMap)["code"])
        fragment.onDordeVikSheetForDataResult(FinancialConnectionsSheetResult.Failed(IllegalStateException("no bank")))
        assertEquals("no bank", ((resolved[1] as ResultMap)["error"] as ResultMap)["message"])
        fragment.onDordeVikSheetForDataResult(FinancialConnectionsSheetResult.Completed(Session("fcsess_1", listOf("acct_1"))))
        assertEquals("fcsess_1", ((resolved[2] as ResultMap)["session"] as ResultMap)["id"])
        // Removal is only committed when the main looper runs, so the tag lookup comes after
        // idling.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(host.supportFragmentManager.findFragmentByTag("sheet"))
    }
}
