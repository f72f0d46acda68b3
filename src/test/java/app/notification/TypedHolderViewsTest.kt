/*
 * Drives TypedHolder, each time built around a real AndroidX or Material object and an integer,
 * and checks what the call leaves behind on that object. The cases cover window insets that are
 * stored and passed to child behaviors, recycler child bounds that include margins, detach
 * listeners on child removal, swipe-dismiss shifts, and a receiver's code that becomes an ordered
 * broadcast's result. Most checks read the wrapped object's own state rather than a return value.
 */
package app.notification

import android.content.*
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TypedHolderViewsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Builds insets whose only non-zero system-window side is the top, so topInsets(24) gives left
     * 0, top 24, right 0, bottom 0.
     */
    private fun topInsets(top: Int) = WindowInsetsCompat.Builder()
        .setSystemWindowInsets(Insets.of(0, top, 0, 0)).build()

    @Test
    fun coordinatorLayoutKeepsInsetsAndHandsThemToChildBehaviors() {
        val layout = CoordinatorLayout(context)
        val seen = mutableListOf<WindowInsetsCompat>()
        // CoordinatorLayout offers insets only to the behaviors of children that fit system
        // windows, so without this flag seen would stay empty.
        val child = View(context).apply { fitsSystemWindows = true }
        layout.addView(child, CoordinatorLayout.LayoutParams(10, 10).apply {
            behavior = object : CoordinatorLayout.Behavior<View>() {
                override fun onApplyWindowInsets(parent: CoordinatorLayout, child: View, insets: WindowInsetsCompat): WindowInsetsCompat {
                    seen += insets
                    return insets
                }
            }
        })
        val insets = topInsets(24)
        TypedHolder(layout, 5).onApplyWindowInsets(layout, insets)
        // The layout keeps the very object passed in, and a top inset of 24 turns on its
        // status-bar background, so the layout stops skipping its draw.
        assertSame(insets, layout.lastWindowInsets)
        assertTrue(layout.mDrawStatusBarBackground)
        assertFalse(layout.willNotDraw())
        assertEquals(listOf(insets), seen)
        // A new but equal insets object is ignored: seen keeps one entry, so a repeat of the
        // stored insets does not reach the behaviors again.
        TypedHolder(layout, 5).onApplyWindowInsets(layout, topInsets(24))
        assertEquals(1, seen.size)
    }

    @Test
    fun appBarKeepsInsetsOnlyWhenItFitsSystemWindows() {
        val themed = ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val bar = AppBarLayout(themed)
        val insets = topInsets(24)
        // The bar does not fit system windows yet, so it stores nothing; once the flag is set, the
        // same call keeps the object and reports its top of 24.
        TypedHolder(bar, 21).onApplyWindowInsets(bar, insets)
        assertEquals(null, bar.lastInsets)
        bar.fitsSystemWindows = true
        TypedHolder(bar, 21).onApplyWindowInsets(bar, insets)
        assertSame(insets, bar.lastInsets)
        assertEquals(24, bar.getTopInset())
    }

    @Test
    fun recyclerChildBoundsCountDecorationsAndMargins() {
        // Horizontal padding of 24 on a recycler 1080 wide gives parent start 24 and end 1080 - 24
        // = 1056.
        val recycler = RecyclerView(context).apply { setPadding(24, 0, 24, 0) }
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 0
        }
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 500)
        val bounds = TypedHolder(recycler.layoutManager, 6)
        assertEquals(24, bounds.getParentStart())
        assertEquals(1056, bounds.getParentEnd())
        val child = View(context)
        // The child is never added to the recycler, so it carries no decoration insets: start is
        // its left 100 minus margin 16 = 84, and end is its right 200 plus 16 = 216.
        child.layoutParams = RecyclerView.LayoutParams(100, 10).apply { leftMargin = 16; rightMargin = 16 }
        child.layout(100, 0, 200, 10)
        assertEquals(84, bounds.getChildStart(child))
        assertEquals(216, bounds.getChildEnd(child))
    }

    @Test
    fun removingARecyclerChildTellsItsListeners() {
        val recycler = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val detached = mutableListOf<View>()
        recycler.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            override fun onChildViewDetachedFromWindow(view: View) {
                detached += view
            }
        })
        val child = View(context)
        recycler.addView(child, RecyclerView.LayoutParams(10, 10))
        // The removal must reach both the child list and the attach-state listeners, so detached
        // gets the child and the count drops to 0.
        TypedHolder(recycler, 7).removeChildAt(0)
        assertEquals(listOf(child), detached)
        assertEquals(0, recycler.childCount)
    }

    @Test
    fun swipeDismissMovesTheViewOutByItsWidth() {
        val view = View(context).apply { layout(0, 0, 300, 50) }
        val behavior = SwipeDismissBehavior<View>().apply { setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) }
        // In a left-to-right layout, end-to-start dismissal moves the view left by its width, from
        // 0 to -300, and fades it to alpha 0.
        assertTrue(TypedHolder(behavior, 8).perform(view))
        assertEquals(-300, view.left)
        assertEquals(0f, view.alpha)
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_ANY)
        // With any direction the view moves right by its width instead, so from -300 it lands on
        // 0, which shows the shift adds to the current position.
        TypedHolder(behavior, 8).perform(view)
        assertEquals(0, view.left)
    }

    class Receiver : ProfileInstallReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Forwards the code extra, or 0 if it is missing, with null extras.
            TypedHolder(this, 13).onResultReceived(intent!!.getIntExtra("code", 0), null)
        }
    }

    @Test
    fun profileInstallResultBecomesTheBroadcastResult() {
        context.registerReceiver(Receiver(), IntentFilter("app.PROFILE"))
        var result = -1
        // This last receiver runs after the registered one and reads the result code it left, so
        // going from 0 to 2 shows the forwarded code became the result.
        context.sendOrderedBroadcast(Intent("app.PROFILE").putExtra("code", 2), null, object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) {
                result = resultCode
            }
        }, null, 0, null, null)
        // Broadcasts are delivered on the main looper, so nothing runs and result stays -1 until
        // the looper is idled.
        ShadowLooper.idleMainLooper()
        assertEquals(2, result)
    }
}
