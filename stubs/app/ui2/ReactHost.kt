// Stand-in for the React Native host that the address sheet view lives in (it can't run here):
// the view's host context, its native-module lookup and the JS event emitter, with only what
// ActionRunner and CheckoutSubmit call.
package app.ui2

/** The host context of a view; [messenger] holds the host's registered modules. */
class HostContext(val messenger: EventLink?)

/** A reference the host hands out; [value] is what it refers to (a module map, a lookup, an emitter). */
class EventLink(val value: Any?)

/** Looks up the module registered under [moduleId] in [source]'s module map; [target] is null when none is. */
class EventLookup(val source: Any?, moduleId: Int) {
    val target: Any? = ((source as? EventLink)?.value as? Map<*, *>)?.get(moduleId)
}

/** The event payload: a JS map. */
class EventParams : HashMap<String, Any?>()

/** Sends an event to JS under [name]. */
interface EventEmitter {
    fun emit(name: String, params: EventParams, extra: Any?)
}
