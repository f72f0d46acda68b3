/*
 * Bundles many single-argument Compose and view callbacks in one class: kind picks the branch, and
 * first and second carry the captured objects that each branch casts to its own types, so a kind
 * paired with the wrong objects fails with a cast exception. The branches cover focus tracking,
 * web prompt replies, a toggle, autofill, link annotations, the country input, sheet and lifecycle
 * effects, account picking and listing, a support link, a dotted bar drawing and selection events.
 * Every kind above 12 lands in the last branch, which the secondary constructor reaches with kind
 * 13.
 */
package app.ui.callbacks

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.JsPromptResult
import android.widget.TextView
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.accountpicker.AccountPickerState
import app.accountpicker.AccountPickerViewModel
import app.accountpicker.AccountSelectionTask
import app.accountpicker.model.AccountListData
import app.accountpicker.model.PartnerAccount
import app.accountpicker.ui.AccountListHeader
import app.accountpicker.ui.AccountListItem
import app.common.DisposeAction
import app.compose.ComposableContent
import app.forms.ToggleController
import app.lazylayout.LazyLayoutScope
import app.lifecycle.LifecycleCallbacks
import app.lifecycle.LifecycleCallbacksObserver
import app.link.SupportDetails
import app.lists.ItemContentType
import app.ui.payment.PaymentItem
import app.selection.SelectionEvent
import app.selection.SelectionEventHandler
import app.selection.SelectionScreenState
import app.sheet.SheetStateHolder
import app.tasks.SheetTask
import app.webview.PromptHandler
import app.webview.PromptResponse
import com.stripe.android.core.model.Country
import com.stripe.android.view.CountryTextInputLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Single-argument callback shared by several views; [kind] selects the action and
 * [first] and [second] hold the values it works on.
 */
class ViewCallbacks(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    /**
     * Passes state as first and handler as second, the order in which the last branch reads them
     * back.
     */
    constructor(handler: SelectionEventHandler, state: MutableState<SelectionScreenState>) : this(13, state, handler)

    @OptIn(ExperimentalComposeUiApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> {
                val focused = first as MutableState<Boolean>
                val controller = second as TextFieldController
                val focusState = arg as FocusState
                // Only a real change of focus is reported to the controller; the comparison has to
                // run before the stored value is overwritten below, or it would never differ.
                if (focused.value != focusState.isFocused) {
                    controller.onFocusChange(focusState.isFocused)
                }
                focused.value = focusState.isFocused
                Unit
            }
            1 -> {
                val handler = first as PromptHandler
                val result = second as JsPromptResult
                val response = arg as PromptResponse
                if (response.isError) {
                    // On error the prompt result is neither confirmed nor cancelled here; only the
                    // host's error handler sees it.
                    handler.host.errorHandler.handle(response.error!!)
                } else {
                    // A null value cancels the prompt rather than confirming it.
                    val value = response.value as String?
                    if (value != null) {
                        result.confirm(value)
                    } else {
                        result.cancel()
                    }
                }
                null
            }
            2 -> {
                val controller = first as ToggleController
                val checkedState = second as State<Boolean>
                arg as Boolean
                // The new value is the inverse of the observed checked state; the Boolean passed
                // in is only cast, not used.
                controller.checked.value = !checkedState.value
                Unit
            }
            3 -> {
                val autofillNode = first as AutofillNode
                val autofill = second as Autofill?
                val focusState = arg as FocusState
                // Autofill is requested or cancelled only once the node has a bounding box and an
                // Autofill instance is present; otherwise focus changes are ignored.
                if (autofillNode.boundingBox != null && autofill != null) {
                    if (focusState.isFocused) {
                        autofill.requestAutofillForNode(autofillNode)
                    } else {
                        autofill.cancelAutofillForNode(autofillNode)
                    }
                }
                Unit
            }
            4 -> {
                val onAnnotationsFound = first as (Any?) -> Any?
                val text = second as AnnotatedString
                val offset = arg as Int
                // Looks up URL-tagged annotations covering exactly the given offset and hands the
                // list, which may be empty, to the callback.
                onAnnotationsFound(text.getStringAnnotations("URL", offset, offset))
                Unit
            }
            5 -> {
                val context = first as Context
                val layout = second as CountryTextInputLayout
                val parent = arg as ViewGroup
                // With attachToRoot false the inflated view only takes the parent's layout params
                // and is not added to it; its root must be a TextView for the cast to succeed.
                LayoutInflater.from(context).inflate(layout.R0, parent, false) as TextView
            }
            6 -> {
                val layout = first as CountryTextInputLayout
                val errorMessage = second as String?
                val country = arg as Country?
                layout.selectedCountryCode = country?.code
                // A null country clears the selected code and shows the given message as the
                // error; a non-null country clears any error.
                if (country != null) {
                    layout.error = null
                    layout.isErrorEnabled = false
                } else {
                    layout.error = errorMessage
                    layout.isErrorEnabled = true
                }
                Unit
            }
            7 -> {
                val scope = first as CoroutineScope
                val sheetState = second as SheetStateHolder
                arg as DisposableEffectScope
                // Starts the sheet task when the effect enters; the returned DisposeAction,
                // holding the same scope and sheet state, serves as the effect's dispose result.
                scope.launch(block = SheetTask(sheetState, null))
                DisposeAction(13, scope, sheetState)
            }
            8 -> {
                val viewModel = first as AccountPickerViewModel
                val account = second as PartnerAccount
                val state = arg as AccountPickerState
                val payload = state.payload()
                if (payload != null) {
                    val selectedIds = state.selectedIds
                    // The first selection mode keeps only the clicked account; the second toggles it.
                    val newIds =
                        when (payload.selectionMode.ordinal) {
                            0 -> setOf(account.id)
                            1 -> if (selectedIds.contains(account.id)) selectedIds - account.id else selectedIds + account.id
                            else -> throw NoWhenBranchMatchedException()
                        }
                    // The state is updated before the task starts, and the task receives both the
                    // new and the previous selection along with the auto-submit flag.
                    viewModel.stateFlow.update { it.copy(selectedIds = newIds) }
                    viewModel.viewModelScope.launch(
                        block = AccountSelectionTask(newIds, selectedIds, viewModel, payload.autoSubmit, null),
                    )
                } else {
                    // A click that arrives before any payload exists changes nothing and is only
                    // logged.
                    viewModel.logger.error("account clicked without available payload.", null)
                }
                Unit
            }
            9 -> {
                val listData = first as AccountListData
                val onAccountClick = second as (Any?) -> Any?
                val scope = arg as LazyLayoutScope
                // Emits one header item first, then one item per account, with the account list
                // also passed for the content types.
                scope.item(content = ComposableContent(-1236118734, AccountListHeader(listData, 0), true))
                val accounts = listData.accounts.items
                scope.items(
                    accounts.size,
                    null,
                    ItemContentType(4, accounts),
                    ComposableContent(-632812321, AccountListItem(0, accounts, onAccountClick), true),
                )
                Unit
            }
            10 -> {
                val uriHandler = first as UriHandler
                val supportDetails = second as SupportDetails?
                arg as String
                supportDetails!!
                uriHandler.openUri("https://support.link.co/contact/email?skipVerification=true")
                Unit
            }
            11 -> {
                val callbacks = first as LifecycleCallbacks
                val owner = second as LifecycleOwner
                arg as DisposableEffectScope
                // The observer is added when the effect enters; the returned DisposeAction holds
                // the owner and the observer and serves as the effect's dispose result.
                val observer = LifecycleCallbacksObserver(callbacks)
                owner.lifecycle.addObserver(observer)
                DisposeAction(15, owner, observer)
            }
            12 -> {
                val offsetState = first as State<Number>
                val brush = second as Brush
                val drawScope = arg as DrawScope
                with(drawScope) {
                    val radius = 3.dp.toPx()
                    val spacing = 10.dp.toPx()
                    val centerY = center.y
                    // Two extra circles beyond the width, plus one from starting at -1, keep the
                    // edges covered while the row shifts; for 100px with 10px spacing that is 13
                    // circles, i from -1 to 11.
                    val count = (size.width / spacing).toInt() + 2
                    // A row of circles, shifted by the animated offset, used as the clip for the bar.
                    val path = Path()
                    for (i in -1 until count) {
                        // Each circle starts one extra spacing to the left, so with offset 0 and
                        // 10px spacing the circle for i = -1 begins at -20px, and the row reaches
                        // past both edges as the offset grows.
                        val topLeft = Offset(offsetState.value.toFloat() + i * spacing - spacing, centerY - radius)
                        val diameter = 2 * radius
                        path.addOval(Rect(topLeft, Size(diameter, diameter)))
                    }
                    clipPath(path) {
                        // The bar spans the full width and is one circle diameter tall, centred
                        // vertically; the clip leaves only the circle shapes painted.
                        drawRect(brush, Offset(0.0F, centerY - radius), Size(size.width, 2 * radius))
                    }
                }
                Unit
            }
            else -> {
                val handler = second as SelectionEventHandler
                val state = first as State<SelectionScreenState>
                val item = arg as PaymentItem?
                handler.onEvent(SelectionEvent(item, state.value.selection))
                Unit
            }
        }
}
