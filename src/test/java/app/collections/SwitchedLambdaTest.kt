/*
 * Checks SwitchedLambda, which takes a target and an integer case and runs a different behaviour
 * on invoke for each case. The cases covered are: 0 reads the duration scale, 3 decides whether a
 * press is delayed, 5 moves focus into children, 7 resumes pending requests, 12 checks the
 * preferences file, 28 groups entries, and 99 resumes a frame awaiter. Each test builds only the
 * target its case needs.
 */
package app.collections

import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalView
import focus.FocusNode
import gesture.PressNode
import gesture.TraversalNode
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import modifier.TreeNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.CompositeKey
import runtime.Entry
import runtime.EntryList
import runtime.FrameScheduler
import runtime.GroupedEntries
import runtime.SchedulerState
import widget.FrameRequester
import widget.PendingRequest

@RunWith(RobolectricTestRunner::class)
class SwitchedLambdaTest {

    @Test
    fun readsTheContextsDurationScale() {
        val slow = object : MotionDurationScale { override val scaleFactor = 0.5f }
        // The scale comes from the coroutine context; without a MotionDurationScale the result is
        // 1.
        assertEquals(0.5f, SwitchedLambda(CoroutineScope(slow), 0).invoke())
        assertEquals(1f, SwitchedLambda(CoroutineScope(EmptyCoroutineContext), 0).invoke())
    }

    @Test
    fun pressIsDelayedOnlyUnderADelayingAncestor() {
        val context = RuntimeEnvironment.getApplication()
        fun delayedIn(parent: FrameLayout): Any? {
            val view = View(context).also { parent.addView(it) }
            // The view is added to the given parent, so case 3 answers true under a ScrollView and
            // false under a plain FrameLayout.
            return SwitchedLambda(PressNode().apply { locals[LocalView] = view }, 3).invoke()
        }
        assertEquals(true, delayedIn(ScrollView(context)))
        assertEquals(false, delayedIn(FrameLayout(context)))
    }

    @Test
    fun focusGoesToTheFirstFocusTargetAmongChildren() {
        val root = TraversalNode()
        // The root is not attached, so case 5 throws.
        assertThrows(IllegalStateException::class.java) { SwitchedLambda(root, 5).invoke() }
        root.attached = true
        val disabled = FocusNode(false)
        // The outer node is disabled, so focus passes to its enabled child; the outer node stays
        // unfocused.
        val inner = FocusNode(true)
        disabled.children.add(inner)
        val head = TreeNode().apply { childKindSet = 0x400; child = disabled }
        root.children.add(head)
        assertEquals(true, SwitchedLambda(root, 5).invoke())
        assertTrue(inner.focused)
        assertFalse(disabled.focused)
    }

    @Test
    fun resumesVisibleRequestsFromTheEnd() {
        val requester = FrameRequester(Rect(0f, 0f, 100f, 100f))
        val resumed = ArrayList<String>()
        fun request(name: String, rect: Rect?) =
            PendingRequest({ rect }, Continuation(EmptyCoroutineContext) { resumed.add(name) })
        // The requests are handled from the end of the list. "inside" fits the bounds and "null"
        // has no rect, so both are resumed. "outside" extends past the 100×100 bounds and stays
        // pending.
        requester.requests.value.add(request("outside", Rect(50f, 50f, 150f, 150f)))
        requester.requests.value.add(request("null", null))
        requester.requests.value.add(request("inside", Rect(10f, 10f, 20f, 20f)))
        requester.pending = true
        requester.focusedRect = Rect(0f, 0f, 10f, 10f)
        SwitchedLambda(requester, 7).invoke()
        assertEquals(listOf("inside", "null"), resumed)
        assertFalse(requester.pending)
        assertEquals(true, requester.state.value)
    }

    @Test
    fun preferencesFileNeedsItsExtension() {
        val file = File("settings.preferences_pb")
        // A file ending in .preferences_pb is returned as its absolute path; any other name throws
        // IllegalStateException.
        assertEquals(file.absoluteFile, SwitchedLambda({ file }, 12).invoke())
        assertThrows(IllegalStateException::class.java) { SwitchedLambda({ File("settings.json") }, 12).invoke() }
    }

    @Test
    fun groupsEntriesByKeyAndData() {
        val a1 = Entry("a", null)
        val a2 = Entry("a", null)
        val a3 = Entry("a", 1)
        val b = Entry("b", null)
        // Entries a1 and a2 share key "a" and have null data, so they are stored together as a
        // list under "a". a3 has data, so it is keyed by a CompositeKey. A lone entry is stored by
        // itself, not in a list.
        val table = (SwitchedLambda(EntryList(listOf(a1, a2, a3, b)), 28).invoke() as GroupedEntries).table
        assertEquals(listOf(a1, a2), table.values[table.slotOf("a")])
        assertSame(a3, table.values[table.slotOf(CompositeKey("a", 1))])
        assertSame(b, table.values[table.slotOf("b")])
    }

    @Test
    fun frameAwaiterResumesUnlessShuttingDown() = runBlocking {
        val scheduler = FrameScheduler()
        var resumed = false
        // UNDISPATCHED runs the coroutine right away until it suspends, so the awaiter is set
        // before case 99 is invoked.
        val job = launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCancellableCoroutine<Unit> { scheduler.awaiter = it }
            resumed = true
        }
        SwitchedLambda(scheduler, 99).invoke()
        job.join()
        assertTrue(resumed)
        // In the ShuttingDown state, case 99 throws a CancellationException whose cause is the
        // scheduler's closeCause.
        scheduler.state.setValue(SchedulerState.ShuttingDown)
        scheduler.closeCause = IllegalStateException("closed")
        val error = assertThrows(CancellationException::class.java) { SwitchedLambda(scheduler, 99).invoke() }
        assertSame(scheduler.closeCause, error.cause)
    }
}
