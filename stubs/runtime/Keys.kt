// Stand-ins for Compose runtime's group bookkeeping: a group's KeyInfo (Entry: key and object key),
// the list of them (EntryList), JoinedKey (CompositeKey) and the keyMap grouping them by key
// (GroupedEntries).
package runtime

import maps.KeyedTable

class Entry(@JvmField val key: Any, @JvmField val data: Any?)

class EntryList(@JvmField val entries: List<Any?>)

data class CompositeKey(val left: Any?, val right: Any?)

class GroupedEntries(@JvmField val table: KeyedTable)
