// String resources, with the composer real Compose passes in.
package l3

import androidx.compose.runtime.Composer

/** Y: the string of an id. */
object f_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun Y(id: Int, composer: Composer): String {
        val body: @androidx.compose.runtime.Composable () -> String = { androidx.compose.ui.res.stringResource(id) }
        // Runs the composable with the caller's composer, so it reads that composition's
        // resources.
        return (body as (Composer, Int) -> String).invoke(composer, 0)
    }

    /** Z: the string of an id, formatted with [args]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun Z(id: Int, args: Array<Any>, composer: Composer): String {
        // Args are spread as format arguments and must match the resource's placeholders.
        val body: @androidx.compose.runtime.Composable () -> String = { androidx.compose.ui.res.stringResource(id, *args) }
        return (body as (Composer, Int) -> String).invoke(composer, 0)
    }
}
