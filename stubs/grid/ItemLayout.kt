// Stand-in for a Compose lazy-layout item provider under an invented name: the item source and
// the items laid out so far.
package grid

import items.ItemSource

class ItemLayout(@JvmField val source: ItemSource, @JvmField val items: List<Any?>)
