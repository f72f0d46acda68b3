// Stand-in for Firestore's persistent (disk) cache settings.
package firestoreconfig

class DiskCacheConfig
