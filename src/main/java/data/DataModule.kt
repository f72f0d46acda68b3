package data

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The checkout's data module: its work runs on the IO dispatcher. */
class DataModule {
    /**
     * Dispatchers.IO suits blocking work and is shared, not owned by the module.
     */
    @JvmField
    val workContext: CoroutineContext = Dispatchers.IO
}
