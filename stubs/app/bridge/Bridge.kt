// Stand-ins for a JavaScript bridge's writable map and promise: a map of results, and the promise
// a bridge call resolves.
package app.bridge

class ResultMap : LinkedHashMap<String, Any?>()

fun interface Promise {
    fun resolve(value: Any?)
}
