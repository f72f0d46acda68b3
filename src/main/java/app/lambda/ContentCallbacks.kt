package app.lambda

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import app.bottomsheet.BottomSheetNavigator

/** A pane's linked text: a the text shown. */
class B_2(@JvmField val a: String)

/** A click on a linked text (kind 0): the text has no link to open, so nothing happens. */
class x_2(@Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(offset: Any?) {
    }
}

/**
 * Back pressed while the sheet shows an entry (kind 4): the navigator pops the entry held in
 * [latest], with its transition, keeping no saved state.
 */
class z_2(@Suppress("unused") private val kind: Int, private val navigator: Any?, private val latest: Any?) : () -> Unit {
    /**
     * The casts are unchecked, so a navigator or holder of another type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // With no entry held, back does nothing.
        val entry = (latest as MutableState<NavBackStackEntry?>).value ?: return
        (navigator as BottomSheetNavigator).b().popWithTransition(entry, false)
    }
}
