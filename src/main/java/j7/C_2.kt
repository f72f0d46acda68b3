package j7

import android.content.Context

/** Merged helpers; Z gives the context's application context, a a back handler, j0 the current resources. */
object C_2 {
    /**
     * The application context outlives any activity, so keeping it does not hold a screen in
     * memory.
     */
    @JvmStatic
    fun Z(context: Context): Context = context.applicationContext

    /** BackHandler(enabled, onBack); bit 1 of [defaults] leaves enabled at its default, true. */
    @JvmStatic
    fun a(enabled: Boolean, onBack: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        app.lambda.draw(composer) {
            androidx.activity.compose.BackHandler(if (defaults and 1 != 0) true else enabled) { onBack() }
        }

    /** The resources of the current Context. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun j0(composer: androidx.compose.runtime.Composer): android.content.res.Resources {
        val body: @androidx.compose.runtime.Composable () -> android.content.res.Resources =
            { androidx.compose.ui.platform.LocalContext.current.resources }
        // A composable lambda takes the composer and a changed mask as extra parameters; 0 passes
        // no change information.
        return (body as (androidx.compose.runtime.Composer, Int) -> android.content.res.Resources).invoke(composer, 0)
    }
}
