// Stands for the content-type lambda that Compose foundation's inline items(list) builds: the
// list's items have the default content type, none (kind 4).
package app.lists

class ItemContentType(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
