package app.ui.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.renderIn

/** Panels that lay out content the caller gives. */
object Panels {
    /** The [start] and [end] panes side by side, each taking half the width. */
    @JvmStatic
    fun TwoPane(changed: Int, composer: Composer, start: a0.b_2, end: a0.b_2, modifier: Modifier) =
        renderIn(composer) {
            Row(modifier) {
                // Equal weights of 1 give each pane half the row's width; each pane is invoked
                // with the current composer.
                Box(Modifier.weight(1f)) { start.invoke(currentComposer, 0) }
                Box(Modifier.weight(1f)) { end.invoke(currentComposer, 0) }
            }
        }
}
