package app.checkout

import androidx.lifecycle.SavedStateHandle
import app.checkout2.PaymentViewModel

/** Gives the checkout's data: the view model's saved state. */
class CheckoutDataProvider(@JvmField val viewModel: PaymentViewModel, @JvmField val handle: SavedStateHandle)
