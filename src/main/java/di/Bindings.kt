package di

import android.content.Context
import javax.inject.Provider

/** What a repository is made from: the context, providers of its client, log and account store, and the configuration. */
class Bindings(
    val context: Context,
    val clientProvider: Provider<*>,
    val logProvider: Provider<*>,
    val accountStoreProvider: Provider<*>,
    val config: Any?,
)
