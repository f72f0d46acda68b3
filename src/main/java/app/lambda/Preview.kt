package app.lambda

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The screens' previews: each draws its screen's name and restarts through BinaryActionLambda. */
object Preview {
    /** Draws [title]; when its scope is invalidated, BinaryActionLambda([restartId]) composes it again. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun show(title: String, restartId: Int, changed: Int, composer: Composer) {
        // The group key is the title's hash, so previews with different titles get separate
        // groups.
        val current = composer.startRestartGroup(title.hashCode())
        // Skips only when nothing changed and the composer allows skipping; otherwise the title is
        // drawn.
        if (changed == 0 && current.skipping) {
            current.skipToGroupEnd()
        } else {
            val body: @Composable () -> Unit = { Text(title) }
            (body as (Composer, Int) -> Unit).invoke(current, 0)
        }
        // endRestartGroup returns null when nothing in the group read state, and then no restart
        // lambda is set.
        current.endRestartGroup()?.updateScope(BinaryActionLambda(restartId) as (Composer, Int) -> Unit)
    }
}
