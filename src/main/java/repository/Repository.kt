package repository

import android.content.Context

/** A screen's repository: its client, log, account store and configuration, and the screen's callbacks. */
class Repository(
    val context: Context,
    val client: Any?,
    val log: Any?,
    val accountStore: Any?,
    val config: Any?,
    val onSetCurrent: (Any?) -> Any?,
    val onNavigateToDonate: (Any?) -> Any?,
    val onDonate: () -> Any?,
)
