package store

import android.app.Application
import inject.Binding
import inject.Source

/** One stored value, by its key. */
class StoreEntry(@JvmField val key: String, @JvmField val value: String?)

/** Serves the flow's store: the application's shared preferences for the flow. */
class StoreFactory(@JvmField val application: Binding) : Source {
    /**
     * Private mode keeps the "BankLinking" file to this app; changing the name leaves stored
     * entries behind.
     */
    override fun get(): Any = (application.get() as Application).getSharedPreferences("BankLinking", android.content.Context.MODE_PRIVATE)
}
