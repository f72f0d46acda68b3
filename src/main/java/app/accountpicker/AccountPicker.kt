package app.accountpicker

import android.util.Log
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import screen.Async
import screen.Uninitialized
import kotlin.coroutines.Continuation

/** How many accounts the picker takes: one (a click replaces the choice) or any number (a click toggles). */
enum class SelectionMode { Single, Multiple }

/** What the picker was loaded with: its [selectionMode], and whether a choice is submitted at once. */
data class AccountPickerPayload(val selectionMode: SelectionMode, val autoSubmit: Boolean)

/** The picker's state: its loaded payload and the ids of the chosen accounts. */
data class AccountPickerState(
    val payload: Async<AccountPickerPayload> = Uninitialized,
    val selectedIds: Set<String> = emptySet(),
)

/** Writes the picker's errors to the log. */
class PickerLogger {
    fun error(message: String, error: Throwable?) {
        // Log.e accepts a null throwable and then logs only the message.
        Log.e("AccountPicker", message, error)
    }
}

/** The account picker's view model: its state, and the accounts last submitted. */
class AccountPickerViewModel(initialState: AccountPickerState = AccountPickerState()) : ViewModel() {
    /**
     * Starts from initialState; by default the payload is uninitialized and no ids are chosen.
     */
    val stateFlow = MutableStateFlow(initialState)
    val logger = PickerLogger()

    /** The chosen ids once submitted; null until then. */
    val submittedIds = MutableStateFlow<Set<String>?>(null)
}

/**
 * Runs after a click has changed the choice from [previousIds] to [selectedIds]: with auto-submit
 * the new choice is submitted at once; otherwise it waits for the user's submit.
 */
class AccountSelectionTask(
    private val selectedIds: Set<String>,
    private val previousIds: Set<String>,
    private val viewModel: AccountPickerViewModel,
    private val autoSubmit: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without auto-submit, the choice stays only in the picker's state and submittedIds keeps
        // its value.
        if (autoSubmit) {
            // Submits the whole new set, not its difference from previousIds; an empty set is
            // submitted too.
            viewModel.submittedIds.value = selectedIds
        }
    }
}
