/*
 * Keeps a dropdown's choice as an index into the configured display items, held in one mutable
 * state flow from which the raw, display and form value flows are built. Raw or typed text is
 * converted through the config, matched against the items and written to that flow, and an initial
 * value goes the same way during construction.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.combiners.FieldValueCombiner
import com.bumptech.glide.d_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Dropdown field controller.
 */
class DropdownFieldController(
    val config: DropdownConfig,
    initialValue: String?,
) : SimpleTextFieldController, Dispatcher, Dispatchable {

    val displayItems: List<String> = config.displayItems()
    val singleChoiceDisabled: Boolean = config.isSingleChoiceDisabled()
    val selectedIndexFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * The same flow object as selectedIndexFlow under a second name, so a write through either
     * reaches every flow built on it.
     */
    val selectedIndex: MutableStateFlow<Int> = selectedIndexFlow
    val label = MutableStateFlow(config.label())

    val rawFieldValue = d_2.T(selectedIndex, SelectionMapper(this, 0))

    val fieldValue = d_2.T(selectedIndex, SelectionMapper(this, 1))
    val errorFlow = d_2.g0(null)
    val formFieldValueFlow = d_2.s(MutableStateFlow(true), rawFieldValue, FieldValueCombiner(25))
    val compact: Boolean = config.isCompact()

    init {
        if (initialValue != null) {
            onRawValueChange(initialValue)
        }
    }

    override fun error() = errorFlow

    @Composable
    override fun ComposeUI(
        enabled: Boolean,
        field: SectionFieldElement,
        modifier: Modifier,
        hiddenIdentifiers: Set<FieldIdentifier>,
        lastTextFieldIdentifier: FieldIdentifier?,
        nextFocusDirection: Int,
        previousFocusDirection: Int,
    ) {
        DropdownFieldUI(this, enabled)
    }

    override fun formFieldValue() = formFieldValueFlow

    /** A typed or autofilled text is taken as a raw value. */
    override fun onValueChange(value: String) = onRawValueChange(value)

    override fun onRawValueChange(rawValue: String) {
        val value = config.convertFromRaw(rawValue)
        val items = displayItems
        // Unknown values fall back to the first item.
        val index = items.indexOf(value).takeIf { it != -1 } ?: 0
        // Guards an empty item list: the fallback index 0 is not below size 0, so nothing is
        // written. With items A and B, a converted value of B selects 1 and one of Z selects 0.
        if (index < items.size) {
            selectedIndexFlow.value = index
        }
    }

    override fun visibleError(): StateFlow<*> = throw NullPointerException()
}
