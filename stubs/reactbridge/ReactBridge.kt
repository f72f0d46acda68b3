// Stand-ins for the React Native host (its JS side can't run here): the app context, which keeps
// the events sent to JS; the promise, which keeps what it was resolved with; the event map.
package reactbridge

import events.EventDispatcher

class EventMap : HashMap<String, Any?>()

class ModuleContext {
    val eventDispatcher = EventDispatcher()
    val emitted = ArrayList<Pair<String, Any?>>()

    fun emit(name: String, data: Any?) {
        emitted.add(name to data)
    }
}

class PromiseHandle {
    var resolved: Any? = null

    fun resolve(value: Any?) {
        resolved = value
    }
}

class ThemedContext(val reactContext: ModuleContext)
