package views

import android.view.View

/** Says whether a view is one of those looked for. */
interface ViewMatcher {
    /**
     * True keeps the view among the matches.
     */
    fun matches(view: View): Boolean
}
