package app.checkout

import app.model.PaymentMethod
import app.viewmodel.SavedMethodItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/** Gives the name a payment method is shown under, from its type code. */
fun interface PaymentMethodNameProvider {
    fun nameOf(code: String?): String
}

/** What the saved-payment-methods screen shows. */
data class SavedMethodsScreenState(
    val paymentMethods: List<SavedMethodItem>,
    val currentSelection: Any?,
    val isEditing: Boolean,
    val canEdit: Boolean,
)

/** The saved methods as listed: each under its type's name, the default one marked. */
class PaymentMethodsTransform(private val controller: PaymentSelectionController) : (Any?, Any?) -> Any? {
    override fun invoke(paymentMethods: Any?, defaultId: Any?): Any? {
        // Throws ClassCastException unless the provider is a PaymentMethodNameProvider.
        val names = controller.paymentMethodNameProvider as PaymentMethodNameProvider
        // The listed order is kept, and any element that is not a PaymentMethod throws
        // ClassCastException.
        return (paymentMethods as List<*>).map {
            val method = it as PaymentMethod
            // A null type code is passed to nameOf as null. A method is marked default only when
            // defaultId is non-null and equals its id.
            SavedMethodItem(method, names.nameOf(method.type?.code), defaultId != null && method.id == defaultId)
        }
    }
}

/** kind 0: the screen state from the listed methods, the selection, edit mode and whether editing is possible. */
class StateCombiner(private val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * The editing and canEdit arguments must be Booleans; a null throws.
     */
    override fun invoke(paymentMethods: Any?, selection: Any?, editing: Any?, canEdit: Any?): Any? =
        SavedMethodsScreenState(
            @Suppress("UNCHECKED_CAST") (paymentMethods as List<SavedMethodItem>),
            selection,
            editing as Boolean,
            canEdit as Boolean,
        )
}

/** A selected method that leaves the list (removed) is reported as no selection. */
class InteractorStateCollector(
    private val controller: PaymentSelectionController,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting a StateFlow never ends, so this runs until its scope is cancelled.
        @Suppress("UNCHECKED_CAST")
        (controller.delayedStream as StateFlow<SavedMethodsScreenState>).collect { state ->
            val selected = state.currentSelection
            // Matching is by id, so a refreshed copy of the same method stays selected. A
            // selection that is not a PaymentMethod is left alone.
            if (selected is PaymentMethod && state.paymentMethods.none { it.paymentMethod.id == selected.id }) {
                @Suppress("UNCHECKED_CAST")
                (controller.onSelectPaymentMethod as (Any?) -> Any?).invoke(null)
            }
        }
    }
}

/** Edit mode is left once editing is no longer possible. */
class EditingCollector(
    private val controller: PaymentSelectionController,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (controller.delayedStream as StateFlow<SavedMethodsScreenState>).collect { state ->
            if (state.isEditing && !state.canEdit) {
                @Suppress("UNCHECKED_CAST")
                (controller.onToggleEdit as () -> Any?).invoke()
            }
        }
    }
}
