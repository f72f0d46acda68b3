// Stand-in for a Compose lazy-layout item source under an invented name: how many items it has.
package items

class ItemSource(@JvmField val count: Int)
