/*
 * Exercises view-side callbacks under Robolectric. These include attach-state listeners that shut
 * down a window recomposer or dispose a ComposeView, lifecycle handlers that move nav controllers
 * and flags along with the host, and a fragment attach hook. Also covered are outline providers, a
 * matrix copier, focus and back-callback actions, key-driven focus moves, and a handler that runs
 * actions on the view thread or registers a listener once. Most tests build a ComponentActivity,
 * set real views as its content, and idle the main looper so posted work runs before asserting.
 */
package app.lambdas

import A0.A_2
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Rect
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.compositionContext
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewHostCallbacksTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Suppress("UNCHECKED_CAST", "OPT_IN_USAGE")
    @Test
    fun detachCancelsTheWindowRecomposerAndClearsItsTag() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = View(activity)
        // Dispatchers.Main runs on Robolectric's main looper, so the recomposer's work only
        // advances when idle() is called.
        val recomposer = Recomposer(Dispatchers.Main)
        view.compositionContext = recomposer
        // Started undispatched, so the coroutine runs through its own invoke.
        val reset = ViewTagResetCoroutine(recomposer, view, null) as suspend CoroutineScope.() -> Unit
        GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED, reset)
        // Registered before the view is attached, so the listener sees both the attach and the
        // later detach.
        view.addOnAttachStateChangeListener(AttachStateListener(view, recomposer, 1))
        activity.setContentView(view)
        idle()
        // While attached, the view keeps the recomposer as its composition context.
        assertSame(recomposer, view.compositionContext)

        (view.parent as ViewGroup).removeView(view)
        idle()
        // Removing the view from its parent should shut the recomposer down and clear the view's
        // composition context.
        assertEquals(Recomposer.State.ShutDown, recomposer.currentState.value)
        assertNull(view.compositionContext)
    }

    @Test
    fun composeViewIsDisposedWhenItsLifecycleIsDestroyed() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val view = ComposeView(controller.get())
        // Kept across detach, so only the lifecycle observer disposes it.
        view.setViewCompositionStrategy(object : ViewCompositionStrategy {
            override fun installFor(view: androidx.compose.ui.platform.AbstractComposeView): () -> Unit = {}
        })
        val disposer = kotlin.jvm.internal.w_2()
        view.addOnAttachStateChangeListener(AttachStateListener(view, disposer, 0))
        view.setContent { BasicText("shown") }
        controller.get().setContentView(view)
        idle()
        assertTrue(view.hasComposition)
        // After attach, the listener is expected to have left a Function0 in disposer.a.
        assertTrue(disposer.a is Function0<*>)

        // Destroying the activity must dispose the composition even though the view was never
        // detached.
        controller.pause().stop().destroy()
        assertFalse(view.hasComposition)
    }

    @Test
    fun navControllerFollowsItsHostOnlyOnceItHasAGraph() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        // withGraph differs from withoutGraph only by a non-null c.
        val withGraph = X1.z_2().apply { c = Any() }
        val withoutGraph = X1.z_2()
        val entry = X1.j_2().also { withGraph.g.add(it) }
        val idleEntry = X1.j_2().also { withoutGraph.g.add(it) }
        val created = mutableStateOf(false)
        val started = d2.e_2()
        // All four handlers observe the same activity lifecycle, so a single start and resume
        // drives them together.
        controller.get().lifecycle.run {
            addObserver(LifecycleEventHandler(withGraph, 2))
            addObserver(LifecycleEventHandler(withoutGraph, 2))
            addObserver(LifecycleEventHandler(created, 1))
            addObserver(LifecycleEventHandler(started, 3))
        }
        controller.start().resume()
        // Both controllers record RESUMED, but only the one with c set moves its back stack entry;
        // the other entry stays INITIALIZED.
        assertEquals(Lifecycle.State.RESUMED, withGraph.r)
        assertEquals(Lifecycle.State.RESUMED, entry.lifecycle.currentState)
        assertEquals(Lifecycle.State.RESUMED, withoutGraph.r)
        assertEquals(Lifecycle.State.INITIALIZED, idleEntry.lifecycle.currentState)
        assertTrue(created.value)
        assertTrue(started.f)

        controller.pause().stop()
        // Stopping clears started but keeps created true; only destroy clears created.
        assertFalse(started.f)
        assertTrue(created.value)
        controller.destroy()
        assertFalse(created.value)
    }

    @Test
    fun fragmentViewAttachMovesItsStateManagerOn() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        val fragment = androidx.fragment.app.Z_2.Fragment().apply { V = View(activity) }
        var moves = 0
        // Overriding k counts its calls, so attaching the fragment's view once should produce
        // exactly one call.
        val stateManager = object : androidx.fragment.app.Z_2(fragment) {
            override fun k() { moves++ }
        }
        fragment.V.addOnAttachStateChangeListener(AttachStateListener(androidx.fragment.app.I_2(Any()), stateManager))
        container.addView(fragment.V)
        // Setting the container as content attaches it to the window, which fires the attach
        // callback for the fragment's view inside it.
        activity.setContentView(container)
        assertEquals(1, moves)
    }

    @Test
    fun outlinesFollowTheLayerShapeOrHideTheShadow() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Laid out at 100 by 50 pixels so the outline bounds are known.
        val layer = k1_2(activity).apply { layout(0, 0, 100, 50) }
        layer.e.shape = RoundedCornerShape(8f)
        val outline = Outline()
        // Variant 0 outlines the layer's rounded shape and keeps its 8 pixel corner radius.
        ClipOutlineProvider(0).getOutline(layer, outline)
        assertEquals(8f, outline.radius, 0f)

        val plain = Outline()
        // Variant 1 gives a plain rectangle over the view's bounds with alpha 0, so no shadow is
        // cast.
        ClipOutlineProvider(1).getOutline(layer, plain)
        val bounds = Rect()
        assertTrue(plain.getRect(bounds))
        assertEquals(Rect(0, 0, 100, 50), bounds)
        assertEquals(0f, plain.alpha, 0f)
    }

    @Test
    fun viewMatrixIsCopied() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = View(activity).apply { scaleX = 2f; translationY = 5f }
        val matrix = Matrix()
        // The copy must equal the view's own transform, here a 2x horizontal scale and a 5 pixel
        // vertical translation.
        MatrixHandlers.COPY_VIEW_MATRIX.invoke(view, matrix)
        assertEquals(view.matrix, matrix)
    }

    @Test
    fun focusTogglesAndBackCallbackFollowsTheFlag() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = A_2(activity).apply { isFocusable = true; isFocusableInTouchMode = true }
        // Cleared focus goes back to the window's first focusable view.
        val first = View(activity).apply { isFocusable = true; isFocusableInTouchMode = true }
        activity.setContentView(android.widget.LinearLayout(activity).apply { addView(first); addView(host) })
        // With false the action requests focus on host; with true it clears that focus.
        ViewFocusAction(false, host).invoke()
        assertTrue(host.isFocused)
        ViewFocusAction(true, host).invoke()
        assertFalse(host.isFocused)

        var toggled: Any? = null
        // Variant 1 passes the negation of the flag to the lambda, so true yields false.
        ViewFocusAction(1, { value: Boolean -> toggled = value }, true).invoke()
        assertEquals(false, toggled)
        val callback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {}
        }
        // Variant 2 sets the callback's enabled state from the flag.
        ViewFocusAction(2, callback, true).invoke()
        assertTrue(callback.isEnabled)
    }

    @Test
    fun keysMoveFocusOnlyOnKeyDown() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = A_2(activity)
        val first = View(activity).apply { isFocusable = true; isFocusableInTouchMode = true }
        val second = View(activity).apply { isFocusable = true; isFocusableInTouchMode = true }
        host.addView(first, FrameLayout.LayoutParams(100, 40))
        // The 100 pixel top margin places second below first, so DPAD_UP has a view to move back
        // to.
        host.addView(second, FrameLayout.LayoutParams(100, 40).apply { topMargin = 100 })
        activity.setContentView(host)
        idle()
        first.requestFocus()
        val keys = ViewActionHandler(host, 1)

        // Key-up events are not consumed and leave focus where it is.
        assertEquals(false, keys.invoke(s0.c_2(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_TAB))))
        assertTrue(first.isFocused)
        // A key-down that is not a navigation key also returns false.
        assertEquals(false, keys.invoke(s0.c_2(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))))
        // Tab on key-down moves focus forward to second and reports the event as handled.
        assertEquals(true, keys.invoke(s0.c_2(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_TAB))))
        assertTrue(second.isFocused)
        assertEquals(true, keys.invoke(s0.c_2(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP))))
        assertTrue(first.isFocused)
    }

    @Test
    fun actionsRunOnTheViewThreadAndListenersRegisterOnce() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = A_2(activity)
        activity.setContentView(host)
        var runs = 0
        val action = { runs++; Unit }
        // Called on the main thread, the action runs at once.
        ViewActionHandler(host, 2).invoke(action)
        assertEquals(1, runs)
        // From another thread the action is posted instead, so it only runs once the looper is
        // idled.
        val offThread = Thread { ViewActionHandler(host, 2).invoke(action) }
        offThread.start(); offThread.join()
        assertEquals(1, runs)
        idle()
        assertEquals(2, runs)

        // Variant 0 adds to host.B0, and calling it again with the same action still leaves one
        // entry.
        ViewActionHandler(host, 0).invoke(action)
        ViewActionHandler(host, 0).invoke(action)
        assertEquals(1, host.B0.size)
    }
}
