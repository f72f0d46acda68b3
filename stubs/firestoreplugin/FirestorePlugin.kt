// Stand-ins for the Flutter Firestore plugin's instance registry and Firestore's instance: its
// client provider, settings and persistent-cache index manager.
package firestoreplugin

import clients.ClientProvider
import indexing.IndexManagerHolder

class InstanceKey(val name: String)

object FirestoreRegistry {
    private val instances = HashMap<String, Instance>()

    @JvmStatic
    fun instanceFor(key: InstanceKey): Instance = synchronized(instances) { instances.getOrPut(key.name) { Instance() } }

    class Instance {
        @JvmField
        val clientProvider = ClientProvider()
        @JvmField
        val settings = Settings()
        @JvmField
        var persistentCacheIndexManager: IndexManagerHolder? = null
    }

    class Settings {
        @JvmField
        var cacheSettings: Any? = null
        @JvmField
        var persistenceEnabled = true
    }
}
