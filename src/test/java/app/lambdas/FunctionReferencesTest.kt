/*
 * Tests ViewLambdaAdapter, whose last constructor argument selects which call it makes on its
 * receiver; every other argument is the same throughout. The variants covered are starting a drag
 * from an A_2 view with transfer data, and calling repository methods that take a continuation.
 * Those calls wrap a plain result in Result.success but pass COROUTINE_SUSPENDED through
 * untouched. The last variant calls a two-argument lambda directly.
 */
package app.lambdas

import A0.A_2
import android.content.ClipData
import androidx.activity.ComponentActivity
import androidx.compose.ui.draganddrop.DragAndDropTransferData
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowWindowManagerGlobal

@RunWith(RobolectricTestRunner::class)
class FunctionReferencesTest {
    private val continuation = Continuation<Any?>(EmptyCoroutineContext) {}

    private fun adapter(receiver: Any?, variant: Int) =
        ViewLambdaAdapter(3, receiver, Any::class.java, "call", "call()", 0, variant)

    @Test
    fun dragStartsWithItsTransferData() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = A_2(activity)
        activity.setContentView(host)
        val data = DragAndDropTransferData(ClipData.newPlainText("label", "payload"), localState = "local")
        // Packs the raw float bits of 20f into the high 32 bits and those of 10f into the low 32
        // bits of one Long, which is handed to j0.f_2.
        val size = j0.f_2((20f.toRawBits().toLong() shl 32) or 10f.toRawBits().toLong())
        assertEquals(true, adapter(host, 0).invoke(data, size, { _: Any? -> Unit }))
        // Robolectric records the ClipData of the last drag that was started, so this confirms the
        // drag carried the transfer data's clip.
        assertSame(data.clipData, ShadowWindowManagerGlobal.getLastDragClipData())
    }

    @Test
    fun repositoryCallsReturnTheirResultBoxedOrSuspend() {
        val item = Ba.x2()
        val options = X8.k_2()
        val repository = object : Db.g_2 {
            override fun e(item: Ba.x2, options: X8.k_2, continuation: Continuation<*>): Any = "created"
            override fun g(item: Ba.x2, options: X8.k_2, continuation: Continuation<*>): Any = COROUTINE_SUSPENDED
        }
        assertEquals(Result.success("created"), adapter(repository, 1).invoke(item, options, continuation))
        // A suspended call comes back unwrapped rather than inside a Result, so the caller can
        // suspend on it.
        assertSame(COROUTINE_SUSPENDED, adapter(repository, 2).invoke(item, options, continuation))

        val methods = object : b9.C0_2() {
            override fun r(paymentMethod: Ba.I1_2, entry: Ba.l, continuation: Continuation<*>): Any = "attached"
        }
        assertEquals(Result.success("attached"), adapter(methods, 3).invoke(Ba.I1_2(), Ba.l(), continuation))

        assertEquals("ab", adapter({ a: Any?, b: Any? -> "$a$b" }, 4).invoke("a", "b", continuation))
    }
}
