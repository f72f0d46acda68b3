package app.ui.callbacks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow

/** A form field in a section. */
interface SectionFieldElement {
    val identifier: FieldIdentifier
}

/**
 * A data class, so identifiers with the same name are equal and hash alike.
 */
data class FieldIdentifier(val name: String) {
    companion object {
        /** The field that holds an entered code. */
        @JvmField val Code = FieldIdentifier("code")
    }
}

/** What a form gets from a field: its value and whether it is complete. */
data class FormFieldEntry(val value: String?, val isComplete: Boolean)

/** Something a screen hands events to: a field's typed (or autofilled) text among them. */
interface Dispatcher {
    fun onValueChange(value: String)
}

/** Something that can be handed to a [Dispatcher]. */
interface Dispatchable

interface SimpleTextFieldController {
    fun error(): StateFlow<*>

    fun formFieldValue(): StateFlow<*>

    fun onRawValueChange(rawValue: String)

    fun visibleError(): StateFlow<*>

    @Composable
    fun ComposeUI(
        enabled: Boolean,
        field: SectionFieldElement,
        modifier: Modifier,
        hiddenIdentifiers: Set<FieldIdentifier>,
        lastTextFieldIdentifier: FieldIdentifier?,
        nextFocusDirection: Int,
        previousFocusDirection: Int,
    )
}

/** The choices of a dropdown: raw values (what the form gets) and the texts shown for them. */
interface DropdownConfig {
    fun label(): Int

    fun rawItems(): List<String>

    fun displayItems(): List<String>

    /** The shown text for a raw value. */
    fun convertFromRaw(rawValue: String): String

    fun isSingleChoiceDisabled(): Boolean

    fun isCompact(): Boolean
}

/** Maps the selected index: kind 0 to its raw value, 1 to its shown text. */
class SelectionMapper(private val controller: DropdownFieldController, private val kind: Int) : (Int) -> String? {
    /**
     * Kind 0 calls config.rawItems() each time; any other kind uses the display list read once. An
     * index past either end gives null.
     */
    override fun invoke(index: Int): String? = when (kind) {
        0 -> controller.config.rawItems().getOrNull(index)
        else -> controller.displayItems.getOrNull(index)
    }
}

/** One choice in the open menu. */
data class DropdownOption(val rawValue: String, val text: String)

/** The label and the selected text; a tap opens the menu of choices, a choice closes it. */
@Composable
fun DropdownFieldUI(controller: DropdownFieldController, enabled: Boolean) {
    val label by controller.label.collectAsState()
    val selected by controller.fieldValue.collectAsState()
    /**
     * Typed Any? so ItemCallback can share it; only the value true opens the menu.
     */
    val expanded = remember { mutableStateOf<Any?>(false) }
    /**
     * Keyed on the controller so a new controller gets a callback writing to it; choosing also
     * closes the menu.
     */
    val choose = remember(controller) {
        ItemCallback({ controller.onRawValueChange((it as DropdownOption).rawValue) }, expanded, 0)
    }
    /**
     * Not clickable when single choice is disabled and there is at most one item.
     */
    val single = controller.singleChoiceDisabled && controller.displayItems.size <= 1
    Box {
        Column(Modifier.clickable(enabled = enabled && !single) { expanded.value = true }) {
            Text(stringResource(label))
            // A null selection, as for an index past the display list, shows empty text.
            Text((selected as String?).orEmpty())
        }
        DropdownMenu(expanded = expanded.value == true, onDismissRequest = { expanded.value = false }) {
            // zip stops at the shorter list, so unmatched raw or display items get no entry.
            controller.config.rawItems().zip(controller.displayItems).forEach { (raw, text) ->
                DropdownMenuItem(onClick = { choose(DropdownOption(raw, text)) }) { Text(text) }
            }
        }
    }
}
