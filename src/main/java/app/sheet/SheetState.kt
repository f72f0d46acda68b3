package app.sheet

import app.model.PaymentMethod
import app.payments.factory.SessionMetadata
import app.selection.Selection
import app.sheet.mode.SheetMode
import app.strings.ResolvableString

/** The sheet's [title] and the [merchantName] its mandates name. */
data class SheetConfig(val title: String?, val merchantName: String)

/** The customer's saved methods, the session metadata, the selection, and whether the list may be edited. */
data class CustomerState(
    val paymentMethods: List<PaymentMethod>,
    val metadata: SessionMetadata?,
    val selection: Selection?,
    val canEdit: Boolean,
    val isProcessing: Boolean,
    val mode: SheetMode,
)

/** Whether the selection is being confirmed, and the error the last confirmation gave. */
data class SelectionConfirmationState(val isConfirming: Boolean, val error: ResolvableString?)

/** What the sheet shows. */
data class SheetViewState(
    val title: String?,
    val paymentMethods: List<PaymentMethod>,
    val selection: Selection?,
    val canRemove: Boolean,
    val isConfirming: Boolean,
    val isEditing: Boolean,
    val showLink: Boolean,
    val selectionChanged: Boolean,
    val canEdit: Boolean,
    val isProcessing: Boolean,
    val error: ResolvableString?,
    val mandateText: String?,
    val inEditMode: Boolean,
)
