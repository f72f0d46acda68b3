// Stand-in for React Native's UI event dispatcher (no JS side here): keeps the events dispatched.
package events

class EventDispatcher {
    val events = ArrayList<Any>()

    fun dispatchEvent(event: Any) {
        events.add(event)
    }
}
