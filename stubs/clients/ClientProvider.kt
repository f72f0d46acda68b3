// Stand-in for Firestore's client provider: it makes the client once, when first configured.
package clients

import firestorecore.StoreClient

class ClientProvider {
    @JvmField
    var client: StoreClient? = null

    @Synchronized
    fun ensureConfigured() {
        if (client == null) client = StoreClient()
    }
}
