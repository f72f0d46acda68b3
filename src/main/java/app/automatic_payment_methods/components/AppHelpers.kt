@file:JvmName("AppHelpers")

package app.automatic_payment_methods.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import app.bank.BankAccount
import app.bankform.FormState

/** The linked bank account and its holder's details, read-only unless [enabled]. */
@Composable
fun UsBankAccountForm(account: BankAccount, form: FormState, modifier: Modifier, enabled: Boolean) {
    Column(modifier) {
        // Shows the name and last four digits after four dots, for example "Bank •••• 6789".
        Text("${account.bankName} •••• ${account.last4}")
        // The fields are read-only with an empty onValueChange, so typing never changes them and
        // enabled only changes how they look.
        OutlinedTextField(value = form.name, onValueChange = {}, enabled = enabled, readOnly = true)
        OutlinedTextField(value = form.email, onValueChange = {}, enabled = enabled, readOnly = true)
    }
}

/**
 * The text field of [dispatcher] (a field's controller): shows its form value, hands each edit to
 * it; editable while [enabled]; [imeAction] is the keyboard's action.
 */
@Composable
@JvmName("DispatcherView")
fun DispatcherView(enabled: Boolean, dispatcher: app.ui.callbacks.Dispatcher, imeAction: androidx.compose.ui.text.input.ImeAction, modifier: Modifier) {
    // Throws ClassCastException unless the dispatcher is a SimpleTextFieldController.
    val controller = dispatcher as app.ui.callbacks.SimpleTextFieldController
    // Each new form value recomposes the field; a null entry shows as empty text.
    val entry = controller.formFieldValue().collectAsState().value as app.ui.callbacks.FormFieldEntry?
    OutlinedTextField(
        value = entry?.value.orEmpty(),
        onValueChange = controller::onRawValueChange,
        modifier = modifier,
        enabled = enabled,
        keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(imeAction = imeAction),
    )
}

/**
 * The payment about to be launched under the [theme]'s logo: its title and lines, a checkbox first
 * when [startWithCheckbox] (each change goes to [summary]), edit (while [enabled]) and, when
 * [showReturnToInstantDebits], the way back by [onCloseClick].
 */
@Composable
fun ContentLayout(
    enabled: Boolean,
    state: app.ui.PaymentLaunchState,
    startWithCheckbox: Boolean,
    theme: app.theme.Theme,
    showReturnToInstantDebits: Boolean,
    summary: (Boolean) -> Unit,
    onEdit: () -> Unit,
    onCloseClick: () -> Unit,
) {
    Column {
        // The logo is always shown with test mode off, whatever the state.
        app.legal.sheetHeaderIcon(hideLogo = false, testMode = false, theme = theme)
        if (startWithCheckbox) {
            // The state is saveable, so the tick survives recreation. It starts unticked, and
            // summary is called only on a change, never for the initial false.
            val checked = androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf(false) }
            androidx.compose.material.Checkbox(checked.value, { checked.value = it; summary(it) }, enabled = enabled)
        }
        // The edit action is passed only while enabled, and the close action only when
        // showReturnToInstantDebits; otherwise null goes in its place.
        app.ui.TitledContent(state.title, state.lines, onEdit.takeIf { enabled }, onCloseClick.takeIf { showReturnToInstantDebits })
    }
}

/**
 * The checkbox of [field] with its label, checkable while [enabled], the label in the error colour
 * when [showError]; each change is handed to the field, then [onChange] runs.
 */
@Composable
fun FocusableField(field: forms.CheckboxField, enabled: Boolean, showError: Boolean, onChange: handlers.Callback) {
    androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        // The field gets the new value before onChange runs, so onChange sees it already updated.
        androidx.compose.material.Checkbox(
            checked = field.isChecked.collectAsState().value,
            onCheckedChange = { field.onValueChange(it); onChange.run() },
            enabled = enabled,
        )
        // Color.Unspecified leaves the text in its default colour.
        Text(
            androidx.compose.ui.res.stringResource(field.label),
            color = if (showError) androidx.compose.material.MaterialTheme.colors.error else androidx.compose.ui.graphics.Color.Unspecified,
        )
    }
}

/**
 * The [page] when [visible]: its title and lines, go on by [onClick] (while [enabled]) or go back by
 * [onBack], and skip, which hands the page to [onSkip].
 */
@Composable
fun SkipSection(
    page: app.ui.PaymentLaunchState,
    onSkip: (app.ui.PaymentLaunchState) -> Unit,
    enabled: Boolean,
    visible: Boolean,
    onClick: () -> Unit,
    onBack: () -> Unit,
) {
    // Returning here draws nothing, so onSkip cannot be reached while the section is hidden.
    if (!visible) return
    Column {
        app.ui.TitledContent(page.title, page.lines, onClick.takeIf { enabled }, onBack)
        // Skip does not depend on enabled and hands over the page as given.
        androidx.compose.material.TextButton(onClick = { onSkip(page) }) {
            Text(androidx.compose.ui.res.stringResource(app.R.string.section_skip))
        }
    }
}

/**
 * The text field of [field]: its value, each edit to [onValueChange], each focus change to [onFocus];
 * then go on by [onDone] or cancel by [onCancel].
 */
@Composable
fun FieldSection(
    field: app.ui.callbacks.FormFieldState,
    onValueChange: (String) -> Unit,
    onFocus: (Boolean) -> Unit,
    onDone: () -> Unit,
    onCancel: () -> Unit,
) {
    Column {
        // Whatever the flow holds is shown through toString; null shows as empty.
        OutlinedTextField(
            value = field.valueFlow().collectAsState().value?.toString().orEmpty(),
            onValueChange = onValueChange,
            modifier = Modifier.onFocusChanged { onFocus(it.isFocused) },
            enabled = field.isEditable,
        )
        // Passes no title and no lines, only the two actions.
        app.ui.TitledContent(null, emptyList(), onDone, onCancel)
    }
}
