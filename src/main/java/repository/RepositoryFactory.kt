package repository

import app.intent.IntentRepository
import inject.Binding
import inject.Source

/** Serves the flow's repository: 5 the intent repository; others hand on the first binding's value. */
class RepositoryFactory(
    @JvmField val contract: Binding, @JvmField val apiVersion: Binding, @JvmField val requestSetup: Binding,
    @JvmField val locale: Binding, @JvmField val common: Binding, @JvmField val launchArgs: Binding, @JvmField val id: Int,
) : Source {
    /**
     * Id 5 builds a fresh IntentRepository on every call; no instance is kept.
     */
    override fun get(): Any? = if (id == 5) IntentRepository() else contract.get()
}
