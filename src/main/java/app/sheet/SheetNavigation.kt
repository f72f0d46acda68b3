package app.sheet

import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow

/** The payment sheet's screens. */
enum class SheetRoute { ADD_PAYMENT_METHOD }

/** The sheet's navigator: the screens shown, the last one current. */
class SheetNavigator {
    val routes = MutableStateFlow<List<SheetRoute>>(emptyList())

    fun navigate(route: SheetRoute) {
        // This appends and never replaces, so the same route twice stacks two entries; the new
        // list makes the StateFlow emit.
        routes.value = routes.value + route
    }
}

/** The saved payment methods, as [loader] gives them. */
class SavedMethods(val loader: () -> Any?)

class SheetSource(val paymentMethods: SavedMethods)

/** Takes a new selection, or none. */
fun interface SelectionSink {
    fun update(selection: Any?)
}

/** Watches the saved methods of the sheet. */
class SheetController(val source: SheetSource, val selectionSink: SelectionSink, val navigatorProvider: Provider<SheetNavigator>)
