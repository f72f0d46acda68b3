// Stand-in for React Native's UIManagerHelper lookup of a context's event dispatcher.
package channels

import reactbridge.ModuleContext

class DispatcherLookup(context: ModuleContext, kind: Int) {
    val dispatcher: Any? = context.eventDispatcher
}
