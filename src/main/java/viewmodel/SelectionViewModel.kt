package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The state of a list selection: the first selected position and the keys of the items shown. */
class SelectionViewModel : ViewModel() {
    /**
     * Null while nothing is selected.
     */
    val selectedPosition = MutableStateFlow<Int?>(null)
    /**
     * Empty until items are shown.
     */
    val selectedKeys = MutableStateFlow<List<Any?>>(emptyList())
}
