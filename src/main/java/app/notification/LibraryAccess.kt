package app.notification

import android.graphics.Rect
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import kotlinx.coroutines.flow.MutableStateFlow

// TypedHolder carries callbacks that the libraries install on their own views; these reach the
// library state those callbacks work on, which the libraries keep private to their packages.

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/**
 * Each accessor looks the private field up by name on every use; if the library renames it,
 * getDeclaredField throws NoSuchFieldException.
 */
var CoordinatorLayout.mLastInsets: WindowInsetsCompat?
    get() = field(CoordinatorLayout::class.java, "mLastInsets").get(this) as WindowInsetsCompat?
    set(value) = field(CoordinatorLayout::class.java, "mLastInsets").set(this, value)

/**
 * The field is a primitive boolean, so getBoolean and setBoolean are used rather than boxing.
 */
var CoordinatorLayout.mDrawStatusBarBackground: Boolean
    get() = field(CoordinatorLayout::class.java, "mDrawStatusBarBackground").getBoolean(this)
    set(value) = field(CoordinatorLayout::class.java, "mDrawStatusBarBackground").setBoolean(this, value)

var AppBarLayout.lastInsets: WindowInsetsCompat?
    get() = field(AppBarLayout::class.java, "lastInsets").get(this) as WindowInsetsCompat?
    set(value) = field(AppBarLayout::class.java, "lastInsets").set(this, value)

/** The app bar's top inset: the last insets' system-window top, or 0 with none. */
fun AppBarLayout.getTopInset(): Int = lastInsets?.systemWindowInsetTop ?: 0

/**
 * Read-only here: the direction as its int.
 */
val SwipeDismissBehavior<*>.swipeDirection: Int
    get() = field(SwipeDismissBehavior::class.java, "swipeDirection").getInt(this)

/** The insets' implementation answers for them (isConsumed and the rest hand on to it). */
val WindowInsetsCompat.impl: WindowInsetsCompat
    get() = this

/**
 * Returns the layout params' own Rect, not a copy; changing it changes their decor insets.
 */
val RecyclerView.LayoutParams.decorInsets: Rect
    get() = field(RecyclerView.LayoutParams::class.java, "mDecorInsets").get(this) as Rect

/** Tells the RecyclerView, its adapter and its listeners that the child is leaving. */
fun RecyclerView.dispatchChildDetached(child: View) {
    // The method is private, so isAccessible is set before invoke on each call.
    RecyclerView::class.java.getDeclaredMethod("dispatchChildDetached", View::class.java)
        .apply { isAccessible = true }.invoke(this, child)
}

/** Sets the state, unless an expected state is given and the current one differs. */
fun <T> MutableStateFlow<T>.updateState(expected: T?, newState: T): Boolean =
    if (expected == null) {
        // A null expected always writes and reports true; it cannot mean "only while the state is
        // null".
        value = newState
        true
    } else {
        // Returns false and writes nothing when the current value is not equal to expected.
        compareAndSet(expected, newState)
    }
