package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** The view model of the payment-method selection, starting from the given selection. */
class SelectionViewModel(@JvmField val handle: SavedStateHandle, @JvmField val initialSelection: Any?) : ViewModel()
