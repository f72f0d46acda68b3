/*
 * Dispatches a two-argument call to the behaviour chosen by kind, with target as that branch's
 * subject. Kinds 0, 2, 3 and 4 wrap target in a content object and pass p1 and p2 to
 * restartContent. Kind 1 turns a checkout result into a submit event or an error on the view. Any
 * other kind returns a copy of the ExecuteScope given as p1.
 */
package app.ui2

import androidx.compose.ui.graphics.ImageBitmap
import app.viewmodel.ListElement
import app.viewmodel.PaymentSheetState
import app.ui.payment.PaymentFormSection
import dordevik.parcel.ContactInfo

/** Two-argument callbacks sharing one class; [kind] selects which one runs. */
internal class ActionRunner(
    private val target: Any,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The middle argument is ignored, and the object is built exactly as by the primary
     * constructor.
     */
    constructor(target: Any, unused: Int, kind: Int) : this(target, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch casts target and its arguments to the types its kind expects, and a mismatch
        // throws ClassCastException.
        when (kind) {
            0 -> {
                val image = target as ImageBitmap
                restartContent(p1, p2) { PlatformViewRegistry.ImageContent(image) }
            }
            1 -> {
                val view = target as CheckoutSubmit
                val result = p1 as MethodResult
                // A null details value means failure, and result is then passed to onError instead
                // of an event being emitted.
                val details = p2 as ContactDetails?
                if (details != null) {
                    // Address fields stay null when details.address is null, and
                    // isCheckboxSelected falls back to false.
                    val map = EventParams()
                    map["name"] = details.name
                    val address = EventParams()
                    address["city"] = details.address?.city
                    address["country"] = details.address?.country
                    address["line1"] = details.address?.line1
                    address["line2"] = details.address?.line2
                    address["postalCode"] = details.address?.postalCode
                    address["state"] = details.address?.state
                    map["address"] = address
                    map["phone"] = details.phone
                    map["isCheckboxSelected"] = details.isCheckboxSelected ?: false

                    view.hostContext.let {
                        val lookup = EventLookup(it.messenger, 22)
                        // When the lookup yields no link, nothing is emitted, but isSubmitting is
                        // still cleared below.
                        val link = lookup.target as EventLink?

                        link?.let { found ->
                            val event = SubmitEvent.OnSubmit
                            val emitterLink = (found.value as EventLookup).source as EventLink
                            // event is fixed to OnSubmit, so the channel is always
                            // topSubmitAction.
                            val channelName = when (event) {
                                SubmitEvent.OnSubmit -> "topSubmitAction"
                                SubmitEvent.OnError -> "topErrorAction"
                            }

                            (emitterLink.value as EventEmitter).emit(channelName, map, null)
                        }
                    }
                } else {
                    view.onError(result)
                }
                view.isSubmitting = false
            }
            2 -> {
                val element = target as ListElement
                restartContent(p1, p2) { PaymentFormSection.ListElementItem(element) }
            }
            3 -> {
                val state = target as PaymentSheetState
                restartContent(p1, p2) { PaymentFormSection.PaymentSheetContent(state) }
            }
            4 -> {
                val section = target as AddressSection
                restartContent(p1, p2) { PaymentFormSection.AddressSectionContent(section) }
            }
            else -> {
                val contact = target as ContactInfo
                val scope = p1 as ExecuteScope
                val async = p2 as AsyncResult
                // email is kept from contact only when async is a RetainedAsync and is null
                // otherwise. This is the only branch that returns something other than Unit.
                return scope.copy(email = if (async is RetainedAsync) contact.email else null, async = async)
            }
        }

        return Unit
    }
}
